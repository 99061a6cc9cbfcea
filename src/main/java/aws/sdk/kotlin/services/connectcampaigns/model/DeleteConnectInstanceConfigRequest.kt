/*
 * Names, by connectInstanceId, the instance whose config deleteConnectInstanceConfig removes. It
 * is built through the invoke block, and the id stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConnectInstanceConfigRequest private constructor(builder: Builder) {
    val connectInstanceId: String? = builder.connectInstanceId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConnectInstanceConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var connectInstanceId: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): DeleteConnectInstanceConfigRequest = DeleteConnectInstanceConfigRequest(this)
    }
}
