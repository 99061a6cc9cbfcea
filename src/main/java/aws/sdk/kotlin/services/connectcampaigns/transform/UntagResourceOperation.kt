/*
 * Sends UntagResource as a DELETE with no body to /tags/{arn}, naming the keys to remove in the
 * query string. The reply maps to an empty UntagResourceResponse, or to throwUntagResourceError on
 * an error status.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerialize<UntagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            path = "/tags/${input.arn.toString().encodeLabel()}"
            // Each key becomes its own tagKeys parameter, so listOf("team", "site") gives
            // ?tagKeys=team&tagKeys=site. A null or empty list adds no query at all.
            input.tagKeys?.forEach { parameters.add("tagKeys" to it) }
        }
        return builder
    }
}

internal class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UntagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUntagResourceError(context, call)
        }
        val builder = UntagResourceResponse.Builder()
        // Nothing from the body is used on success.
        builder.correctErrors()
        return builder.build()
    }
}

// The errors of UntagResource are among those that throwGetCampaignStateError reads.
internal suspend fun throwUntagResourceError(context: ExecutionContext, call: HttpCall): Nothing = throwGetCampaignStateError(context, call)
