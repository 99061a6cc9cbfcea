package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateCampaignOperationDeserializer : HttpDeserialize<CreateCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateCampaignResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateCampaignError(context, call)
        }
        val builder = CreateCampaignResponse.Builder()
        response.body.readAll()?.let { deserializeCreateCampaignOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeCreateCampaignOperationBody(builder: CreateCampaignResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwCreateCampaignError(context: ExecutionContext, call: HttpCall): Nothing =
    throwConnectCampaignsError(context, call, "ThrottlingException", "AccessDeniedException", "InternalServerException", "ValidationException", "ConflictException")
