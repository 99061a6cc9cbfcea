/*
 * Sends GetCampaignStateBatch as a POST to /campaigns-state with a JSON list of campaign ids. The
 * reply is read into two lists: campaigns whose state was found and campaigns that failed. The
 * response deserializer checks the status first, then passes the body to
 * deserializeGetCampaignStateBatchOperationBody. That function reads each list element with
 * deserializeSuccessfulCampaignStateResponseDocument or
 * deserializeFailedCampaignStateResponseDocument on the same deserializer.
 */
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
            // The path has no labels; every campaign id travels in the body.
            path = "/campaigns-state"
        }

        val serializer = JsonSerializer()
        val CAMPAIGNIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("campaignIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CAMPAIGNIDS_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null campaignIds omits the key, so the body is {}; listOf("a", "x") gives
            // {"campaignIds":["a","x"]}.
            input.campaignIds?.let { field(CAMPAIGNIDS_DESCRIPTOR, it) }
        }
        // The body is set and Content-Type is added even when the list is omitted.
        builder.body = serializer.toByteArray()
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}

internal class GetCampaignStateBatchOperationDeserializer : HttpDeserialize<GetCampaignStateBatchResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCampaignStateBatchResponse {
        val response = call.response
        // Non-success statuses go to throwGetCampaignStateBatchError, which never returns, before
        // any body is read.
        if (!response.status.isSuccess()) {
            throwGetCampaignStateBatchError(context, call)
        }
        val builder = GetCampaignStateBatchResponse.Builder()
        // A null body leaves both lists unset.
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
                // deserializeList calls the element reader once per array element, each time on
                // the shared deserializer positioned at that element's object.
                FAILEDREQUESTS_DESCRIPTOR.index -> builder.failedRequests = deserializeList { deserializeFailedCampaignStateResponseDocument(deserializer) }
                SUCCESSFULREQUESTS_DESCRIPTOR.index -> builder.successfulRequests = deserializeList { deserializeSuccessfulCampaignStateResponseDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// The errors of GetCampaignStateBatch are among those that throwGetCampaignStateError reads.
internal suspend fun throwGetCampaignStateBatchError(context: ExecutionContext, call: HttpCall): Nothing = throwGetCampaignStateError(context, call)

/**
 * Reads one successful entry: the campaign id and its current state.
 */
internal fun deserializeSuccessfulCampaignStateResponseDocument(deserializer: Deserializer): SuccessfulCampaignStateResponse {
    val builder = SuccessfulCampaignStateResponse.Builder()
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("campaignId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                // The raw string is mapped to a CampaignState with fromValue; failureCode in the
                // failed entries stays a plain string.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { CampaignState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/**
 * Reads one failed entry: the campaign id and a failure code string, such as InvalidInput, which
 * the tests expect for an id that names no campaign.
 */
internal fun deserializeFailedCampaignStateResponseDocument(deserializer: Deserializer): FailedCampaignStateResponse {
    val builder = FailedCampaignStateResponse.Builder()
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("campaignId"))
    val FAILURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNID_DESCRIPTOR)
        field(FAILURECODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                FAILURECODE_DESCRIPTOR.index -> builder.failureCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
