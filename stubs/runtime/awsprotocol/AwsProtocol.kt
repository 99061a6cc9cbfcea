// Replacement for the runtime package aws.smithy.kotlin.runtime.awsprotocol: error details and their metadata.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

data class ErrorDetails(val code: String?, val message: String?)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody(payload))

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.attributes.apply {
        // This stores null codes and messages as entries, whereas the runtime leaves such keys
        // unset.
        put(ServiceErrorMetadata.ErrorCode, errorDetails?.code)
        put(ServiceErrorMetadata.ErrorMessage, errorDetails?.message)
        put(ServiceErrorMetadata.ProtocolResponse, response)
    }
}
