/*
 * Turns a CreateCampaignRequest into a PUT /campaigns request with a JSON body, and turns the
 * reply into a CreateCampaignResponse or a thrown service error. The serializer describes the
 * body's fields with descriptors, writes them through a JsonSerializer, and hands nested
 * structures to document serializers such as serializeOutboundCallConfigDocument. The deserializer
 * checks the HTTP status first and passes failures to throwCreateCampaignError. On success it
 * reads arn, id and tags from the body into a builder. Descriptors are rebuilt on every call
 * rather than shared.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateCampaignOperationSerializer : HttpSerialize<CreateCampaignRequest> {
    // Sets only the method, path, body and Content-Type. The host comes from the endpoint that the
    // operation resolves, not from this serializer.
    override suspend fun serialize(context: ExecutionContext, input: CreateCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            path = "/campaigns"
        }

        val serializer = JsonSerializer()
        // Each descriptor pairs a serial kind with the JSON key the value is written under, so
        // editing a key string changes the name on the wire.
        val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
        val DIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialerConfig"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OUTBOUNDCALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outboundCallConfig"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        // Lists the same five fields that serializeStruct writes below, so a field added to one
        // must be added to the other.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONNECTINSTANCEID_DESCRIPTOR)
            field(DIALERCONFIG_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(OUTBOUNDCALLCONFIG_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(CONNECTINSTANCEID_DESCRIPTOR, input.connectInstanceId)
            // The dialer config union is written through serializeDialerConfigDocument, and the
            // ?.let leaves the key out entirely when the config is null.
            input.dialerConfig?.let { field(DIALERCONFIG_DESCRIPTOR, it, ::serializeDialerConfigDocument) }
            field(NAME_DESCRIPTOR, input.name)
            // Written as a nested object by serializeOutboundCallConfigDocument, and left out when
            // null.
            input.outboundCallConfig?.let { field(OUTBOUNDCALLCONFIG_DESCRIPTOR, it, ::serializeOutboundCallConfigDocument) }
            // Tags are written as a map field only when present; a null map adds no tags key.
            input.tags?.let { field(TAGS_DESCRIPTOR, it) }
        }
        // The bytes are taken only after serializeStruct has returned, so the body holds the
        // complete JSON object.
        builder.body = serializer.toByteArray()
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}

/**
 * Turns a finished HTTP call into a CreateCampaignResponse, or throws.
 */
internal class CreateCampaignOperationDeserializer : HttpDeserialize<CreateCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateCampaignResponse {
        val response = call.response
        // A non-success status goes to throwCreateCampaignError. Its Nothing return type means the
        // code below runs only for success replies.
        if (!response.status.isSuccess()) {
            throwCreateCampaignError(context, call)
        }
        val builder = CreateCampaignResponse.Builder()
        // When readAll gives null, no field is read, so arn, id and tags all stay null.
        response.body.readAll()?.let { deserializeCreateCampaignOperationBody(builder, it) }
        // correctErrors returns the builder unchanged here, so build sees exactly what the body
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Matches JSON keys to descriptor indexes and sets the matching builder field, in whatever order
 * the keys appear.
 */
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
        // Ends when findNextFieldIndex returns null, and skips any unknown key. For example,
        // {"id":"c1","extra":1,"arn":"a"} sets id to c1, skips extra, sets arn to a, then stops.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // deserializeMap reads tags as a map of string keys to string values.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// The errors of CreateCampaign are among those that throwPauseCampaignError reads.
internal suspend fun throwCreateCampaignError(context: ExecutionContext, call: HttpCall): Nothing = throwPauseCampaignError(context, call)

/**
 * Writes an OutboundCallConfig as a nested JSON object, adding each of the three fields only when
 * it is non-null. For example, a config with only connectQueueId set to queue-1 becomes
 * {"connectQueueId":"queue-1"}.
 */
internal fun serializeOutboundCallConfigDocument(serializer: Serializer, input: OutboundCallConfig) {
    val CONNECTCONTACTFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectContactFlowId"))
    val CONNECTQUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectQueueId"))
    val CONNECTSOURCEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectSourcePhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTCONTACTFLOWID_DESCRIPTOR)
        field(CONNECTQUEUEID_DESCRIPTOR)
        field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR)
    }

    // The field order here matches the descriptor list above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectContactFlowId?.let { field(CONNECTCONTACTFLOWID_DESCRIPTOR, it) }
        input.connectQueueId?.let { field(CONNECTQUEUEID_DESCRIPTOR, it) }
        input.connectSourcePhoneNumber?.let { field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR, it) }
    }
}
