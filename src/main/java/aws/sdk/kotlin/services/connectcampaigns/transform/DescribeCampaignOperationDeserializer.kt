package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeCampaignOperationDeserializer : HttpDeserialize<DescribeCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeCampaignResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeCampaignError(context, call)
        }
        val builder = DescribeCampaignResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeCampaignOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeDescribeCampaignOperationBody(builder: DescribeCampaignResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAMPAIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("campaign"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGN_DESCRIPTOR.index -> builder.campaign = deserializeCampaignDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwDescribeCampaignError(context: ExecutionContext, call: HttpCall): Nothing =
    throwConnectCampaignsError(context, call, "AccessDeniedException", "InternalServerException", "ValidationException", "ResourceNotFoundException")
