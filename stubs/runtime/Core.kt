// Replacement for the runtime package aws.smithy.kotlin.runtime: the members this client calls.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

class ServiceErrorMetadata {
    /**
     * Attributes here are keyed by the plain strings below, whereas the smithy-kotlin runtime keys
     * them with typed AttributeKey objects.
     */
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val ProtocolResponse = "ProtocolResponse"
    }
}

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)

    val sdkErrorMetadata = ServiceErrorMetadata()

    enum class ErrorType { Client, Server }
}
