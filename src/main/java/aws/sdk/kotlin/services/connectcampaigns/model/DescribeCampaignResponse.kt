/*
 * Wraps a single Campaign. The field is nullable, so callers must check or assert it before
 * reading the campaign's fields, as Example's main does with !!.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeCampaignResponse private constructor(builder: Builder) {
    val campaign: Campaign? = builder.campaign

    @SdkDsl
    class Builder {
        var campaign: Campaign? = null

        @PublishedApi
        internal constructor()

        internal fun build(): DescribeCampaignResponse = DescribeCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
