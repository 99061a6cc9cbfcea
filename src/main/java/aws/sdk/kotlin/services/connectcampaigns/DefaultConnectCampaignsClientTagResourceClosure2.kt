/*
 * Fills an endpoint-parameter builder for TagResource with the client's AWS built-in settings, as
 * a function object taking the builder and the request.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.TagResourceRequest

internal class DefaultConnectCampaignsClientTagResourceClosure2(
    private val client: DefaultConnectCampaignsClient,
) : (EndpointParameters.Builder, TagResourceRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: TagResourceRequest) {
        // Changes the builder in place and returns nothing; only client.config feeds the values.
        builder.bindAwsBuiltins(client.config)
    }
}
