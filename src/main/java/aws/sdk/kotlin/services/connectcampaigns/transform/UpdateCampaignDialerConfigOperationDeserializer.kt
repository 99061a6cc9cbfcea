package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCampaignDialerConfigOperationDeserializer : HttpDeserialize<UpdateCampaignDialerConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateCampaignDialerConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateCampaignDialerConfigError(context, call)
        }
        val builder = UpdateCampaignDialerConfigResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateCampaignDialerConfigError(context: ExecutionContext, call: HttpCall): Nothing =
    throwConnectCampaignsError(context, call, "AccessDeniedException", "InternalServerException", "ValidationException", "ConflictException", "ResourceNotFoundException")
