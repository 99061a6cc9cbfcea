/*
 * Has no fields; a deleteCampaign call that returns it tells the caller only that no error was
 * thrown.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCampaignResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        internal fun build(): DeleteCampaignResponse = DeleteCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
