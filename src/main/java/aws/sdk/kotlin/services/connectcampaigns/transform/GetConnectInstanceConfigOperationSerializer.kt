/*
 * Builds a GET with no body for an instance's config on /connect-instance/{id}/config, the same
 * path that DeleteConnectInstanceConfig targets with DELETE.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetConnectInstanceConfigOperationSerializer : HttpSerialize<GetConnectInstanceConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetConnectInstanceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // encodeLabel keeps the instance id a single path segment; id i-1 gives
            // /connect-instance/i-1/config.
            path = "/connect-instance/${input.connectInstanceId.toString().encodeLabel()}/config"
        }
        return builder
    }
}
