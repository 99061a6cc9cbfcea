/*
 * Reads the reply to deleting a Connect instance config. A success status gives an empty
 * DeleteConnectInstanceConfigResponse, and any other status goes to
 * throwDeleteConnectInstanceConfigError, which reuses the GetCampaignState error mapping and
 * always throws.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.DeleteConnectInstanceConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConnectInstanceConfigOperationDeserializer : HttpDeserialize<DeleteConnectInstanceConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteConnectInstanceConfigResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDeleteConnectInstanceConfigError(context, call)

        // Nothing from headers or body is read on success, and correctErrors runs on the builder
        // before build.
        return DeleteConnectInstanceConfigResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

// The errors of DeleteConnectInstanceConfig are among those that throwGetCampaignStateError reads.
internal suspend fun throwDeleteConnectInstanceConfigError(context: ExecutionContext, call: HttpCall): Nothing = throwGetCampaignStateError(context, call)
