package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetCampaignStateBatchOperationDeserializer : HttpDeserialize<GetCampaignStateBatchResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCampaignStateBatchResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetCampaignStateBatchError(context, call)
        }
        val builder = GetCampaignStateBatchResponse.Builder()
        response.body.readAll()?.let { deserializeGetCampaignStateBatchOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeGetCampaignStateBatchOperationBody(builder: GetCampaignStateBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failedRequests"))
    val SUCCESSFULREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("successfulRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDREQUESTS_DESCRIPTOR)
        field(SUCCESSFULREQUESTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAILEDREQUESTS_DESCRIPTOR.index -> builder.failedRequests = deserializeList { deserializeFailedCampaignStateResponseDocument(deserializer) }
                SUCCESSFULREQUESTS_DESCRIPTOR.index -> builder.successfulRequests = deserializeList { deserializeSuccessfulCampaignStateResponseDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwGetCampaignStateBatchError(context: ExecutionContext, call: HttpCall): Nothing =
    throwConnectCampaignsError(context, call, "ThrottlingException", "AccessDeniedException", "InternalServerException", "ValidationException")
