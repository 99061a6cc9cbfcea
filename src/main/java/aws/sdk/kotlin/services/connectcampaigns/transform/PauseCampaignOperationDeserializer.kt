/*
 * Turns the HTTP reply to a PauseCampaign call into either an empty response or a thrown
 * exception. The deserializer checks the status first. On failure it hands off to
 * throwPauseCampaignError, which buffers the body, reads the restJson1 error code and picks the
 * matching exception deserializer. It then attaches error metadata to the chosen exception before
 * throwing it.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.ConnectCampaignsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.connectcampaigns.model.PauseCampaignResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

internal suspend fun throwPauseCampaignError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing  {

    // The body is read once here and wrapped into a copied call, so each exception deserializer
    // below reads the buffered bytes instead of the spent stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as a restJson1 error, a generic exception is thrown that
    // carries the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ConnectCampaignsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        
        throw exception
    }

    // The code picks the deserializer, so "ThrottlingException" yields the result of
    // ThrottlingExceptionDeserializer; any unlisted code falls back to a generic exception holding
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidCampaignStateException" -> InvalidCampaignStateExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> {ConnectCampaignsException(errorDetails.message)}
    }

    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the same response details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal class PauseCampaignOperationDeserializer : HttpDeserialize<PauseCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PauseCampaignResponse {
        val response = call.response
        // throwPauseCampaignError returns Nothing, so the builder below runs only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwPauseCampaignError(context, call)
        }
        // The success body is never read; the response comes from an empty builder.
        val builder = PauseCampaignResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
