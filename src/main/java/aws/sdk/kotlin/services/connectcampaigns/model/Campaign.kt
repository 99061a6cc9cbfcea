/*
 * Holds one campaign's data in read-only fields copied from its builder. All seven fields are
 * nullable with null as the default, so readers must handle each one being absent.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class Campaign private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val connectInstanceId: String? = builder.connectInstanceId
    /**
     * One of the DialerConfig union's members, either the predictive config or SdkUnknown, or
     * null.
     */
    val dialerConfig: DialerConfig? = builder.dialerConfig
    val id: String? = builder.id
    val name: String? = builder.name
    val outboundCallConfig: OutboundCallConfig? = builder.outboundCallConfig
    val tags: Map<String, String>? = builder.tags

    @SdkDsl
    class Builder {
        var arn: String? = null
        var connectInstanceId: String? = null
        var dialerConfig: DialerConfig? = null
        var id: String? = null
        var name: String? = null
        var outboundCallConfig: OutboundCallConfig? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal, like the constructor, so instances are created only inside this module.
         */
        internal fun build(): Campaign = Campaign(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
