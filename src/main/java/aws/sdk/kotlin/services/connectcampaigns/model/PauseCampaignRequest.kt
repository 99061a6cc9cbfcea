/*
 * Names by id the campaign to pause. pauseCampaign sends it with the builtins binder, so its
 * endpoint comes from config alone.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class PauseCampaignRequest private constructor(builder: Builder) {
    val id: String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PauseCampaignRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var id: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): PauseCampaignRequest = PauseCampaignRequest(this)
    }
}
