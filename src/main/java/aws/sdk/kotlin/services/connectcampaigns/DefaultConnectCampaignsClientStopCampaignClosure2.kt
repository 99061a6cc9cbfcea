/*
 * Fills an endpoint-parameter builder for StopCampaign with the client's AWS built-in settings, as
 * a function object taking the builder and the request.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.StopCampaignRequest

internal class DefaultConnectCampaignsClientStopCampaignClosure2(
    private val client: DefaultConnectCampaignsClient,
) : (EndpointParameters.Builder, StopCampaignRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: StopCampaignRequest) {
        // Changes the builder in place and returns nothing; only client.config feeds the values.
        builder.bindAwsBuiltins(client.config)
    }
}
