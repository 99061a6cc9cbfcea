/*
 * Builds the HTTP request that deletes a campaign, a DELETE with the campaign id as the last path
 * segment and no body or query.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.DeleteCampaignRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCampaignOperationSerializer : HttpSerialize<DeleteCampaignRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCampaignRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // encodeLabel percent-encodes the id so that it stays a single path segment.
                path = "/campaigns/${input.id.toString().encodeLabel()}"
            }
        }
    }
}
