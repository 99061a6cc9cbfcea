/*
 * Sends DescribeCampaign as a GET on /campaigns/{id} with no body, and reads the reply into a
 * DescribeCampaignResponse. On a non-success status the deserializer hands off to
 * throwDescribeCampaignError, which never returns. Otherwise the JSON body goes through
 * deserializeDescribeCampaignOperationBody into deserializeCampaignDocument, which calls the
 * dialer-config and outbound-call-config readers on the same deserializer. Each reader pairs one
 * descriptor per JSON key with a loop that dispatches on findNextFieldIndex, so unknown keys are
 * skipped and missing keys leave builder fields unset.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeCampaignOperationSerializer : HttpSerialize<DescribeCampaignRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The id is escaped with encodeLabel so it forms exactly one path segment; for
            // example, id abc gives /campaigns/abc.
            path = "/campaigns/${input.id.toString().encodeLabel()}"
        }
        return builder
    }
}

internal class DescribeCampaignOperationDeserializer : HttpDeserialize<DescribeCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeCampaignResponse {
        val response = call.response
        // The status is checked before the body is touched, so an error body is never read as a
        // campaign. The throw helper returns Nothing, so the code below runs only when isSuccess
        // holds.
        if (!response.status.isSuccess()) {
            throwDescribeCampaignError(context, call)
        }
        val builder = DescribeCampaignResponse.Builder()
        // A null body leaves the builder empty rather than failing, and that empty builder still
        // goes through correctErrors and build.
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
            // findNextFieldIndex returns the index of a known descriptor, null at the end of the
            // object, or some other value for an unknown key; skipValue discards that key's value
            // so parsing can go on.
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it continues from the current
                // token and consumes the whole campaign object before this loop resumes.
                CAMPAIGN_DESCRIPTOR.index -> builder.campaign = deserializeCampaignDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// The errors of DescribeCampaign are among those that throwDeleteCampaignError reads.
internal suspend fun throwDescribeCampaignError(context: ExecutionContext, call: HttpCall): Nothing = throwDeleteCampaignError(context, call)

/**
 * Reads one campaign object. If a key appears twice, its last value wins, because each match
 * simply reassigns the builder field.
 */
internal fun deserializeCampaignDocument(deserializer: Deserializer): Campaign {
    val builder = Campaign.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
    val DIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialerConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTBOUNDCALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outboundCallConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONNECTINSTANCEID_DESCRIPTOR)
        field(DIALERCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTBOUNDCALLCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONNECTINSTANCEID_DESCRIPTOR.index -> builder.connectInstanceId = deserializeString()
                // dialerConfig is a union, so its reader returns a DialerConfig variant rather
                // than filling a builder.
                DIALERCONFIG_DESCRIPTOR.index -> builder.dialerConfig = deserializeDialerConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTBOUNDCALLCONFIG_DESCRIPTOR.index -> builder.outboundCallConfig = deserializeOutboundCallConfigDocument(deserializer)
                // tags is read with deserializeMap; an object {"team":"sales"} yields mapOf("team"
                // to "sales").
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/**
 * Reads the outbound-call settings. All three members are plain strings, and the loop leaves any
 * absent one unset.
 */
internal fun deserializeOutboundCallConfigDocument(deserializer: Deserializer): OutboundCallConfig {
    val builder = OutboundCallConfig.Builder()
    val CONNECTCONTACTFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectContactFlowId"))
    val CONNECTQUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectQueueId"))
    val CONNECTSOURCEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectSourcePhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTCONTACTFLOWID_DESCRIPTOR)
        field(CONNECTQUEUEID_DESCRIPTOR)
        field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTCONTACTFLOWID_DESCRIPTOR.index -> builder.connectContactFlowId = deserializeString()
                CONNECTQUEUEID_DESCRIPTOR.index -> builder.connectQueueId = deserializeString()
                CONNECTSOURCEPHONENUMBER_DESCRIPTOR.index -> builder.connectSourcePhoneNumber = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
