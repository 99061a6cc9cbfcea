/*
 * Models a conflict error from the service as a ConnectCampaignsException that carries an optional
 * error-type string besides its message. It is built through its Builder like the other model
 * classes, and every instance is tagged as a client error when it is constructed.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Conflict error reported by the service; classified as a client error.
 */
class ConflictException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    /**
     * Runs at construction, after the superclass has received the message, and marks this error's
     * metadata with the client error type.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    /**
     * The error type.
     */
    val xAmzErrorType: String? = builder.xAmzErrorType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.connectcampaigns.model.ConflictException = aws.sdk.kotlin.services.connectcampaigns.model.ConflictException.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message,")
        append("xAmzErrorType=$xAmzErrorType")
        append(")")
    }

    override fun hashCode(): Int {
        // message is nullable, so a null message contributes 0 here, just as a null xAmzErrorType
        // does on the next line.
        var result = message.hashCode()
        result = 31 * result + (xAmzErrorType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connectcampaigns.model.ConflictException

        // Compares the inherited Throwable message, so two exceptions built from the same fields
        // are equal even though their stack traces differ.
        if (message != other.message) return false
        if (xAmzErrorType != other.xAmzErrorType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.connectcampaigns.model.ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: String? = null
        /**
         * The error type.
         */
        var xAmzErrorType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connectcampaigns.model.ConflictException) : this() {
            this.message = x.message
            this.xAmzErrorType = x.xAmzErrorType
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connectcampaigns.model.ConflictException = aws.sdk.kotlin.services.connectcampaigns.model.ConflictException(this)

        // Only message is filled with an empty string when null; xAmzErrorType stays nullable and
        // is not forced here.
        internal fun correctErrors(): Builder {
            if (message == null) { message = "" }

            return this
        }
    }
}
