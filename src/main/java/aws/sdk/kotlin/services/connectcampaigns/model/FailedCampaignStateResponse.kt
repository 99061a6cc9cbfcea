/*
 * Reports one campaign that a batch state lookup did not answer: its id and a failure code. The
 * code is kept as a raw String, so any value in the reply survives.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class FailedCampaignStateResponse private constructor(builder: Builder) {
    val campaignId: String? = builder.campaignId
    val failureCode: String? = builder.failureCode

    @SdkDsl
    class Builder {
        var campaignId: String? = null
        var failureCode: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): FailedCampaignStateResponse = FailedCampaignStateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
