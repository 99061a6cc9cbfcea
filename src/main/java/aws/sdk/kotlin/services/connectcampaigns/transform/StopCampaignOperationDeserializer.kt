package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopCampaignOperationDeserializer : HttpDeserialize<StopCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StopCampaignResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStopCampaignError(context, call)
        }
        val builder = StopCampaignResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwStopCampaignError(context: ExecutionContext, call: HttpCall): Nothing =
    throwConnectCampaignsError(context, call, "InvalidCampaignStateException", "ThrottlingException", "AccessDeniedException", "InternalServerException", "ValidationException", "ConflictException", "ResourceNotFoundException")
