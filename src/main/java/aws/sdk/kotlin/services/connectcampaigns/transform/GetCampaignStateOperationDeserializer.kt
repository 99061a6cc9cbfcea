/*
 * Turns the HTTP reply of the GetCampaignState call into a GetCampaignStateResponse or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetCampaignStateError, which never returns. A success status has its JSON body read by
 * deserializeGetCampaignStateOperationBody into a response builder. The error path reads the body
 * once and gives every specific error deserializer a call whose response carries those same bytes.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.CampaignState
import aws.sdk.kotlin.services.connectcampaigns.model.ConnectCampaignsException
import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetCampaignStateOperationDeserializer : HttpDeserialize<GetCampaignStateResponse> {
    /**
     * The status check must come first, because throwGetCampaignStateError reads the body itself.
     * On success, a null result from readAll skips the parse, and the builder is built without any
     * body fields.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCampaignStateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetCampaignStateError(context, call)
        }
        val builder = GetCampaignStateResponse.Builder()
        response.body.readAll()?.let { deserializeGetCampaignStateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetCampaignStateError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full once. wrappedResponse and wrappedCall carry that payload so each
    // exception deserializer below can read the same bytes again. The headers and payload also go
    // to RestJsonErrorDeserializer to find the error code.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that can't be parsed as a restJson1 error still yields a
        // ConnectCampaignsException, with the parse failure as its cause and no error details in
        // its metadata.
        val e = ConnectCampaignsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Each known code gets its own exception deserializer. Any other code, including a null one,
    // falls back to a ConnectCampaignsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ConnectCampaignsException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetCampaignStateOperationBody(builder: GetCampaignStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
    }

    // Fields are walked in the order they appear in the body. Only state is kept, converted
    // through CampaignState.fromValue; any other field is skipped. The loop ends when
    // findNextFieldIndex returns null. For {"state":"S","extra":1}, state is set from "S" and
    // extra is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { CampaignState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
