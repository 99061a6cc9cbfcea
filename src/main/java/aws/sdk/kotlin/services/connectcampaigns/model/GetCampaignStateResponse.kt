/*
 * Holds one campaign's state or null. CampaignState keeps a name it does not know as SdkUnknown,
 * so callers matching on it need a branch for that case.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCampaignStateResponse private constructor(builder: Builder) {
    val state: CampaignState? = builder.state

    @SdkDsl
    class Builder {
        var state: CampaignState? = null

        @PublishedApi
        internal constructor()

        internal fun build(): GetCampaignStateResponse = GetCampaignStateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
