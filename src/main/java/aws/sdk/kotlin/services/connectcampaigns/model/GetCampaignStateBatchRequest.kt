/*
 * Asks for the states of several campaigns in one call by listing their ids. The answers come back
 * split between the successful and failed lists of GetCampaignStateBatchResponse.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCampaignStateBatchRequest private constructor(builder: Builder) {
    val campaignIds: List<String>? = builder.campaignIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCampaignStateBatchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var campaignIds: List<String>? = null

        @PublishedApi
        internal constructor()

        internal fun build(): GetCampaignStateBatchRequest = GetCampaignStateBatchRequest(this)
    }
}
