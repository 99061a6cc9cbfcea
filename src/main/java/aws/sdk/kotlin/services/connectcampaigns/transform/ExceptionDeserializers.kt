/*
 * Turns error responses into this service's typed exceptions. Each HttpDeserialize class builds
 * its exception from the message that deserializeErrorMessage takes from the JSON body.
 * ConflictExceptionDeserializer also copies the x-amzn-ErrorType header and runs correctErrors
 * before build. None of these classes look at the status code.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

// Every error body of this service holds one member, its message.
private fun deserializeErrorMessage(call: HttpCall): String? {
    var message: String? = null
    // A missing body returns null before any parsing. A body with no message key also yields null,
    // since its other keys are skipped.
    val deserializer = JsonDeserializer(call.response.body.readAll() ?: return null)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value wins.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    /**
     * The resulting exception has a null message whenever the body carried none.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException =
        AccessDeniedException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}

internal class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    /**
     * The header is read separately from the body, so xAmzErrorType is set even when the body is
     * empty, and it is null when the header is absent.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ConflictException =
        ConflictException.Builder().apply { message = deserializeErrorMessage(call); xAmzErrorType = call.response.headers["x-amzn-ErrorType"] }.correctErrors().build()
}

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException =
        InternalServerException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}

internal class InvalidCampaignStateExceptionDeserializer : HttpDeserialize<InvalidCampaignStateException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidCampaignStateException =
        InvalidCampaignStateException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException =
        ResourceNotFoundException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}

internal class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ThrottlingException =
        ThrottlingException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}

internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ValidationException =
        ValidationException.Builder().apply { message = deserializeErrorMessage(call) }.build()
}
