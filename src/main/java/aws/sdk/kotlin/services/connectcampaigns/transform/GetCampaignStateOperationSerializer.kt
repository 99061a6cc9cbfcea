/*
 * Builds the HTTP request for GetCampaignState: a GET with no body, whose path puts the campaign
 * id between campaigns and state.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCampaignStateOperationSerializer : HttpSerialize<GetCampaignStateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCampaignStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // encodeLabel is applied to the id alone, so the fixed segments stay unchanged; an id
            // of abc gives /campaigns/abc/state.
            path = listOf("campaigns", input.id.toString().encodeLabel(), "state").joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
