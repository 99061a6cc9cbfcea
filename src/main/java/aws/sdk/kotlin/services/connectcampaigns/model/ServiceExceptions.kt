/*
 * Defines six service errors. Each is a ConnectCampaignsException built from a builder that holds
 * only a message. Each tags its own error metadata with a fault type when it is constructed:
 * InternalServerException is the only one marked Server, and the other five are marked Client. The
 * tag is set in init, so every instance carries it no matter which code builds it.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

// The service's errors beside ConflictException; each reads only its message.
class AccessDeniedException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    /**
     * Runs after the superclass constructor has finished, so sdkErrorMetadata already exists. The
     * error is marked as the caller's fault.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal, so only code in this module can turn a builder into this exception.
         */
        internal fun build(): AccessDeniedException = AccessDeniedException(this)
    }
}

/**
 * The only error in this group whose init marks it as a Server fault.
 */
class InternalServerException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    init {
        // The Server tag lets code that reads the error type tell this error apart from the five
        // Client errors.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): InternalServerException = InternalServerException(this)
    }
}

/**
 * Same shape as AccessDeniedException: it carries only a message and is tagged Client.
 */
class InvalidCampaignStateException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): InvalidCampaignStateException = InvalidCampaignStateException(this)
    }
}

/**
 * Same shape as AccessDeniedException: it carries only a message and is tagged Client.
 */
class ResourceNotFoundException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}

/**
 * Tagged Client like the other four, not Server.
 */
class ThrottlingException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): ThrottlingException = ThrottlingException(this)
    }
}

/**
 * Same shape as AccessDeniedException: it carries only a message and is tagged Client.
 */
class ValidationException private constructor(builder: Builder) : ConnectCampaignsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): ValidationException = ValidationException(this)
    }
}
