/*
 * Names the contact flow, queue and source phone number for a campaign's outbound calls, and
 * offers a public invoke so callers can build one with a block.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class OutboundCallConfig private constructor(builder: Builder) {
    /**
     * serializeOutboundCallConfigDocument writes each of these three fields only when it is
     * non-null, so a field left null is absent from the JSON body.
     */
    val connectContactFlowId: String? = builder.connectContactFlowId
    val connectQueueId: String? = builder.connectQueueId
    val connectSourcePhoneNumber: String? = builder.connectSourcePhoneNumber

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OutboundCallConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var connectContactFlowId: String? = null
        var connectQueueId: String? = null
        var connectSourcePhoneNumber: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): OutboundCallConfig = OutboundCallConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
