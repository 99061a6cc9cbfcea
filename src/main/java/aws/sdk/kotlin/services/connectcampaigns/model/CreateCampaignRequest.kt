/*
 * Carries the input for creating a campaign: the instance ID and name are required, while dialer
 * config, outbound call config and tags may be null. It is assembled through its Builder, whose
 * build hands itself to the private constructor that checks the two required fields. The Builder
 * also offers a nested block form for outboundCallConfig. Equality, hashing and toString cover all
 * five fields.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateCampaignRequest private constructor(builder: Builder) {
    /**
     * The Amazon Connect instance ID.
     */
    val connectInstanceId: String = requireNotNull(builder.connectInstanceId) { "A non-null value must be provided for connectInstanceId" }
    /**
     * The dialer config of the campaign.
     */
    val dialerConfig: DialerConfig? = builder.dialerConfig
    /**
     * The name of the campaign.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Configuration settings for outbound calls.
     */
    val outboundCallConfig: OutboundCallConfig? = builder.outboundCallConfig
    /**
     * One or more tags.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * Applies the caller's block to a new Builder and builds; leaving connectInstanceId or
         * name unset throws IllegalArgumentException.
         */
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest = aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCampaignRequest(")
        append("connectInstanceId=$connectInstanceId,")
        append("dialerConfig=$dialerConfig,")
        append("name=$name,")
        append("outboundCallConfig=$outboundCallConfig,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connectInstanceId.hashCode()
        // dialerConfig, outboundCallConfig and tags may be null, and Kotlin's nullable hashCode
        // returns 0 for null, so a request without them still hashes without throwing.
        result = 31 * result + (dialerConfig.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (outboundCallConfig.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest

        if (connectInstanceId != other.connectInstanceId) return false
        if (dialerConfig != other.dialerConfig) return false
        if (name != other.name) return false
        if (outboundCallConfig != other.outboundCallConfig) return false
        // Map equality compares entries, so two requests whose tag maps hold the same pairs are
        // equal regardless of the maps' classes.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a changed request from this one. The copy keeps the same tags map object, since the
     * Builder constructor assigns the reference rather than copying entries.
     */
    inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Connect instance ID.
         */
        var connectInstanceId: String? = null
        /**
         * The dialer config of the campaign.
         */
        var dialerConfig: DialerConfig? = null
        /**
         * The name of the campaign.
         */
        var name: String? = null
        /**
         * Configuration settings for outbound calls.
         */
        var outboundCallConfig: OutboundCallConfig? = null
        /**
         * One or more tags.
         */
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest) : this() {
            this.connectInstanceId = x.connectInstanceId
            this.dialerConfig = x.dialerConfig
            this.name = x.name
            this.outboundCallConfig = x.outboundCallConfig
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest = aws.sdk.kotlin.services.connectcampaigns.model.CreateCampaignRequest(this)

        /**
         * Configuration settings for OutboundCallConfig
         */
        fun outboundCallConfig(block: OutboundCallConfig.Builder.() -> Unit) {
            // Builds a new OutboundCallConfig from the block and replaces any value set earlier,
            // rather than merging into it.
            this.outboundCallConfig = OutboundCallConfig.invoke(block)
        }

        // Fills only the two required fields with empty strings when they are null, leaving the
        // optional configs and tags as null.
        internal fun correctErrors(): Builder {
            if (connectInstanceId == null) { connectInstanceId = "" }
            if (name == null) { name = "" }

            return this
        }
    }
}
