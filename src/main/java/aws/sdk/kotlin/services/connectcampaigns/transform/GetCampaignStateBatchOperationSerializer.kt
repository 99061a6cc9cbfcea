package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetCampaignStateBatchOperationSerializer : HttpSerialize<GetCampaignStateBatchRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCampaignStateBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/campaigns-state"
        }

        val serializer = JsonSerializer()
        val CAMPAIGNIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("campaignIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CAMPAIGNIDS_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.campaignIds?.let { field(CAMPAIGNIDS_DESCRIPTOR, it) }
        }
        builder.body = serializer.toByteArray()
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
