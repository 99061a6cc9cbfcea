/*
 * Sends UpdateCampaignDialerConfig as a POST to /campaigns/{id}/dialer-config, with a JSON body
 * carrying the new dialer settings. The reply maps to an empty response, or to
 * throwUpdateCampaignDialerConfigError on an error status.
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

internal class UpdateCampaignDialerConfigOperationSerializer : HttpSerialize<UpdateCampaignDialerConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCampaignDialerConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/campaigns/${input.id.toString().encodeLabel()}/dialer-config"
        }

        val serializer = JsonSerializer()
        val DIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialerConfig"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DIALERCONFIG_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The union is written through serializeDialerConfigDocument, so a
            // PredictiveDialerConfig with bandwidth 0.9 nests as
            // {"dialerConfig":{"predictiveDialerConfig":{...}}}. A null dialerConfig omits the key
            // and sends {}.
            input.dialerConfig?.let { field(DIALERCONFIG_DESCRIPTOR, it, ::serializeDialerConfigDocument) }
        }
        builder.body = serializer.toByteArray()
        // Content-Type is set even when the body is just {}.
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}

internal class UpdateCampaignDialerConfigOperationDeserializer : HttpDeserialize<UpdateCampaignDialerConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateCampaignDialerConfigResponse {
        val response = call.response
        // The error check comes first; throwUpdateCampaignDialerConfigError returns Nothing, so
        // control reaches the builder only on success.
        if (!response.status.isSuccess()) {
            throwUpdateCampaignDialerConfigError(context, call)
        }
        val builder = UpdateCampaignDialerConfigResponse.Builder()
        // The success body is not read.
        builder.correctErrors()
        return builder.build()
    }
}

// The errors of UpdateCampaignDialerConfig are among those that throwPauseCampaignError reads.
internal suspend fun throwUpdateCampaignDialerConfigError(context: ExecutionContext, call: HttpCall): Nothing = throwPauseCampaignError(context, call)
