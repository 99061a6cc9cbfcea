/*
 * Adds tags to the resource named by arn. Because tags is a Map from key to value, each key
 * appears at most once per request.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagResourceRequest private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var arn: String? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
