/*
 * Holds what CreateCampaign returns. CreateCampaignOperationDeserializer fills arn, id and tags
 * from the JSON body, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateCampaignResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val tags: Map<String, String>? = builder.tags

    @SdkDsl
    class Builder {
        var arn: String? = null
        var id: String? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        internal fun build(): CreateCampaignResponse = CreateCampaignResponse(this)

        /**
         * Changes nothing, so a field missing from the body stays null in the response.
         */
        internal fun correctErrors(): Builder = this
    }
}
