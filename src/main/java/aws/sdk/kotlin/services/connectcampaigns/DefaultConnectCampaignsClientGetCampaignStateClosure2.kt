/*
 * Binds endpoint parameters for a GetCampaignState call from the client's config only; the request
 * plays no part in endpoint selection.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateRequest

/**
 * Captures the owning client so its config is read when invoked.
 */
internal class DefaultConnectCampaignsClientGetCampaignStateClosure2(private val client: DefaultConnectCampaignsClient) : (EndpointParameters.Builder, GetCampaignStateRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: GetCampaignStateRequest) {
        // The input is never consulted, so results depend only on client.config.
        builder.bindAwsBuiltins(client.config)
    }
}
