/*
 * Names by id the campaign to delete. It is built through the invoke block, and id stays null
 * unless the block sets it.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCampaignRequest private constructor(builder: Builder) {
    val id: String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteCampaignRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var id: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): DeleteCampaignRequest = DeleteCampaignRequest(this)
    }
}
