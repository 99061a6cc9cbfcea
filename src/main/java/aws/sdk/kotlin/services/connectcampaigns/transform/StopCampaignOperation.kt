/*
 * Sends StopCampaign as a POST with no body to /campaigns/{id}/stop and maps the reply. Error
 * statuses go to throwStopCampaignError, and success yields an empty StopCampaignResponse.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopCampaignOperationSerializer : HttpSerialize<StopCampaignRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The POST has no body: the stop segment of the path names the action, and the label
        // before it names the campaign.
        builder.method = HttpMethod.POST

        builder.url {
            path = "/campaigns/${input.id.toString().encodeLabel()}/stop"
        }
        return builder
    }
}

internal class StopCampaignOperationDeserializer : HttpDeserialize<StopCampaignResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StopCampaignResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStopCampaignError(context, call)
        }
        // The success body is never read, since nothing from it is copied into the response.
        val builder = StopCampaignResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

// The errors of StopCampaign are among those that throwPauseCampaignError reads.
internal suspend fun throwStopCampaignError(context: ExecutionContext, call: HttpCall): Nothing = throwPauseCampaignError(context, call)
