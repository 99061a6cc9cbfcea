/*
 * Turns the HTTP reply of GetConnectInstanceConfig into a GetConnectInstanceConfigResponse, or
 * throws on a non-success status through throwGetConnectInstanceConfigError. On success,
 * deserializeGetConnectInstanceConfigOperationBody reads the JSON body. It hands the nested
 * connectInstanceConfig object to deserializeInstanceConfigDocument on the same JsonDeserializer,
 * so the nested read continues from where the outer read stands.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.GetConnectInstanceConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetConnectInstanceConfigOperationDeserializer : HttpDeserialize<GetConnectInstanceConfigResponse> {
    // A non-success status never reaches the builder, since the error function returns Nothing. A
    // null body leaves the builder unfilled before correctErrors and build.
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetConnectInstanceConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetConnectInstanceConfigError(context, call)
        }
        val builder = GetConnectInstanceConfigResponse.Builder()
        response.body.readAll()?.let { deserializeGetConnectInstanceConfigOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeGetConnectInstanceConfigOperationBody(builder: GetConnectInstanceConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTINSTANCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectInstanceConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTINSTANCECONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The Struct field is read by passing the outer deserializer itself, not the
                // payload. The nested object is consumed in place, and the outer loop then resumes
                // at the next top-level field.
                CONNECTINSTANCECONFIG_DESCRIPTOR.index -> builder.connectInstanceConfig = deserializeInstanceConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// The errors of GetConnectInstanceConfig are among those that throwDeleteCampaignError reads.
internal suspend fun throwGetConnectInstanceConfigError(context: ExecutionContext, call: HttpCall): Nothing = throwDeleteCampaignError(context, call)

/**
 * Reads one InstanceConfig object from the deserializer's current position, keeping
 * connectInstanceId and serviceLinkedRoleArn as strings and skipping any other field. For
 * {"connectInstanceId":"i","x":true}, only connectInstanceId is set.
 */
internal fun deserializeInstanceConfigDocument(deserializer: Deserializer): InstanceConfig {
    val builder = InstanceConfig.Builder()
    val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
    val SERVICELINKEDROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceLinkedRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTINSTANCEID_DESCRIPTOR)
        field(SERVICELINKEDROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTINSTANCEID_DESCRIPTOR.index -> builder.connectInstanceId = deserializeString()
                SERVICELINKEDROLEARN_DESCRIPTOR.index -> builder.serviceLinkedRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The nested builder is corrected and built here, so the caller receives a finished
    // InstanceConfig rather than a builder.
    builder.correctErrors()
    return builder.build()
}
