/*
 * Supplies endpoint parameters for a GetCampaignStateBatch call from client configuration only;
 * the batch request is ignored during endpoint binding.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateBatchRequest

/**
 * Holds the owning client so its current config is used at each invocation.
 */
internal class DefaultConnectCampaignsClientGetCampaignStateBatchClosure2(private val client: DefaultConnectCampaignsClient) : (EndpointParameters.Builder, GetCampaignStateBatchRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: GetCampaignStateBatchRequest) {
        // Because input is unread, batch size or content never changes the bound parameters.
        builder.bindAwsBuiltins(client.config)
    }
}
