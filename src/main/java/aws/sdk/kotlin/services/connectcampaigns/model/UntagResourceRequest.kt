/*
 * Removes from the resource named by arn the tags whose keys are listed. Unlike TagResourceRequest
 * it carries keys only, and as a List it may repeat a key.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class UntagResourceRequest private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val tagKeys: List<String>? = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var arn: String? = null
        var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
