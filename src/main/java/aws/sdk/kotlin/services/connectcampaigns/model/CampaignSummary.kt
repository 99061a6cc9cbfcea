/*
 * Holds an immutable summary of one campaign with four required string fields, made only through
 * its nested Builder. Callers fill a Builder in a lambda via the companion invoke or copy. build
 * passes the builder to the private constructor, which rejects any field still null. Equality,
 * hashing and toString all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  Information about the campaign.
 */
class CampaignSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the campaign.
     */
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The Amazon Connect instance that created the campaign.
     */
    val connectInstanceId: String = requireNotNull(builder.connectInstanceId) { "A non-null value must be provided for connectInstanceId" }
    /**
     * The identifier of the campaign.
     */
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The name of the campaign.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    companion object {
        /**
         * Lets callers write CampaignSummary { arn = ...; ... }: a fresh Builder gets the block
         * applied, then build validates it, and any field left unset throws
         * IllegalArgumentException from requireNotNull.
         */
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary = aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CampaignSummary(")
        append("arn=$arn,")
        append("connectInstanceId=$connectInstanceId,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with multiplier 31, so equal objects hash alike. For field
        // hashes a, b, c, d the result is ((a*31+b)*31+c)*31+d, and Int overflow wraps silently.
        var result = arn.hashCode()
        result = 31 * result + (connectInstanceId.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison makes an instance of any other class unequal, even if it exposes
        // the same fields.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary

        if (arn != other.arn) return false
        if (connectInstanceId != other.connectInstanceId) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the campaign.
         */
        var arn: String? = null
        /**
         * The Amazon Connect instance that created the campaign.
         */
        var connectInstanceId: String? = null
        /**
         * The identifier of the campaign.
         */
        var id: String? = null
        /**
         * The name of the campaign.
         */
        var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary) : this() {
            this.arn = x.arn
            this.connectInstanceId = x.connectInstanceId
            this.id = x.id
            this.name = x.name
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary = aws.sdk.kotlin.services.connectcampaigns.model.CampaignSummary(this)

        // Replaces each still-null required field with an empty string, so a later build does not
        // fail in requireNotNull; fields already set are left as they are.
        internal fun correctErrors(): Builder {
            if (arn == null) { arn = "" }
            if (connectInstanceId == null) { connectInstanceId = "" }
            if (id == null) { id = "" }
            if (name == null) { name = "" }

            return this
        }
    }
}
