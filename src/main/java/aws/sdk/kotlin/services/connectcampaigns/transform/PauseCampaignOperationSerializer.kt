/*
 * Builds the HTTP request for pausing a campaign. It is a POST whose path carries the campaign id,
 * and no body or headers are set from the input.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.PauseCampaignRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PauseCampaignOperationSerializer : HttpSerialize<PauseCampaignRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: PauseCampaignRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url {
            // With id "abc" the path becomes "/campaigns/abc/pause". encodeLabel escapes the id
            // before it sits between the fixed segments.
            val pathSegments = listOf(
                "campaigns",
                "${input.id}".encodeLabel(),
                "pause",
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        
        return builder
    }
}
