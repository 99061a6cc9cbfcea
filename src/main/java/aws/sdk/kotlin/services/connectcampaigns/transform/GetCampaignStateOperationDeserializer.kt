package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCampaignStateOperationDeserializer : HttpDeserialize<GetCampaignStateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCampaignStateResponse {
        val response = call.response
        // throwGetCampaignStateError returns Nothing, so the builder below is only reached for a
        // success status.
        if (!response.status.isSuccess()) {
            throwGetCampaignStateError(context, call)
        }
        val builder = GetCampaignStateResponse.Builder()
        // An absent body leaves every field unset; correctErrors and build still run.
        response.body.readAll()?.let { deserializeGetCampaignStateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
