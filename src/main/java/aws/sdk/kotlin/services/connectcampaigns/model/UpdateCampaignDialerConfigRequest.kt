/*
 * Carries a campaign id and a new DialerConfig for updateCampaignDialerConfig. A predictive config
 * must be wrapped in DialerConfig.PredictiveDialerConfig, as Example does when it creates a
 * campaign.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateCampaignDialerConfigRequest private constructor(builder: Builder) {
    val dialerConfig: DialerConfig? = builder.dialerConfig
    val id: String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateCampaignDialerConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var dialerConfig: DialerConfig? = null
        var id: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): UpdateCampaignDialerConfigRequest = UpdateCampaignDialerConfigRequest(this)
    }
}
