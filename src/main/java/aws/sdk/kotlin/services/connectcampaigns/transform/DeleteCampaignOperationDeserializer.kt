/*
 * Turns the HTTP reply to a campaign delete into either an empty DeleteCampaignResponse or a
 * thrown exception. The deserializer checks only the status code, and any non-success status goes
 * to throwDeleteCampaignError, which parses the restJson1 error body, maps its code to an
 * exception, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.ConnectCampaignsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.connectcampaigns.model.DeleteCampaignResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

/**
 * Every path ends in a throw, so the return type is Nothing and callers need no code after the
 * call.
 */
internal suspend fun throwDeleteCampaignError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into bytes, and the response and call are rebuilt around them so the
    // per-error deserializers below can read the payload again.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still yields a ConnectCampaignsException, with
        // response metadata but no error details.
        throw ConnectCampaignsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only four codes get a typed exception, and any other code, for example ThrottlingException,
    // gets a generic ConnectCampaignsException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ConnectCampaignsException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so typed and generic errors both carry the
    // response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal class DeleteCampaignOperationDeserializer : HttpDeserialize<DeleteCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCampaignResponse {
        val response = call.response
        // On success the body is never read, because the response has no fields to fill.
        if (!response.status.isSuccess()) {
            throwDeleteCampaignError(context, call)
        }
        val builder = DeleteCampaignResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
