package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateCampaignOperationSerializer : HttpSerialize<CreateCampaignRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            path = "/campaigns"
        }

        val serializer = JsonSerializer()
        val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
        val DIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialerConfig"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OUTBOUNDCALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outboundCallConfig"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONNECTINSTANCEID_DESCRIPTOR)
            field(DIALERCONFIG_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(OUTBOUNDCALLCONFIG_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(CONNECTINSTANCEID_DESCRIPTOR, input.connectInstanceId)
            input.dialerConfig?.let { field(DIALERCONFIG_DESCRIPTOR, it, ::serializeDialerConfigDocument) }
            field(NAME_DESCRIPTOR, input.name)
            input.outboundCallConfig?.let { field(OUTBOUNDCALLCONFIG_DESCRIPTOR, it, ::serializeOutboundCallConfigDocument) }
            input.tags?.let { field(TAGS_DESCRIPTOR, it) }
        }
        builder.body = serializer.toByteArray()
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
