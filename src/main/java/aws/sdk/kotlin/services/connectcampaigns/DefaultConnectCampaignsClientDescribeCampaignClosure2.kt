/*
 * Fills endpoint parameters for a DescribeCampaign call from the client's configuration alone; the
 * request contributes nothing to endpoint resolution.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.DescribeCampaignRequest

/**
 * Keeps a reference to the owning client, so its config is read each time this function is
 * invoked.
 */
internal class DefaultConnectCampaignsClientDescribeCampaignClosure2(private val client: DefaultConnectCampaignsClient) : (EndpointParameters.Builder, DescribeCampaignRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: DescribeCampaignRequest) {
        // The input argument is never read, so every request gets the same bound values under a
        // given config.
        builder.bindAwsBuiltins(client.config)
    }
}
