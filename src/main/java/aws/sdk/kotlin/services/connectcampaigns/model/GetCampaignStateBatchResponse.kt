/*
 * Splits a batch state lookup into per-campaign successes, each with a CampaignState, and
 * failures, each with a failure code. Both lists are nullable, so callers must handle a missing
 * list as well as an empty one.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCampaignStateBatchResponse private constructor(builder: Builder) {
    val failedRequests: List<FailedCampaignStateResponse>? = builder.failedRequests
    val successfulRequests: List<SuccessfulCampaignStateResponse>? = builder.successfulRequests

    @SdkDsl
    class Builder {
        var failedRequests: List<FailedCampaignStateResponse>? = null
        var successfulRequests: List<SuccessfulCampaignStateResponse>? = null

        @PublishedApi
        internal constructor()

        internal fun build(): GetCampaignStateBatchResponse = GetCampaignStateBatchResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
