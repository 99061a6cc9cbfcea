/*
 * Reports one campaign that a batch lookup answered: its id and its CampaignState. The state may
 * be SdkUnknown when the name is not one of the five known states.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class SuccessfulCampaignStateResponse private constructor(builder: Builder) {
    val campaignId: String? = builder.campaignId
    val state: CampaignState? = builder.state

    @SdkDsl
    class Builder {
        var campaignId: String? = null
        var state: CampaignState? = null

        @PublishedApi
        internal constructor()

        internal fun build(): SuccessfulCampaignStateResponse = SuccessfulCampaignStateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
