/*
 * Carries the two inputs of endpoint resolution. A binder fills them through the builder block,
 * and resolveEndpoint reads them, preferring endpoint over region.
 */
package aws.sdk.kotlin.services.connectcampaigns.endpoints

import aws.smithy.kotlin.runtime.SdkDsl

class EndpointParameters private constructor(builder: Builder) {
    val endpoint: String? = builder.endpoint
    val region: String? = builder.region

    companion object {
        /**
         * The values are fixed once this returns, because the built object only copies the
         * builder's fields.
         */
        operator fun invoke(block: Builder.() -> Unit): EndpointParameters = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var endpoint: String? = null
        var region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EndpointParameters = EndpointParameters(this)
    }
}
