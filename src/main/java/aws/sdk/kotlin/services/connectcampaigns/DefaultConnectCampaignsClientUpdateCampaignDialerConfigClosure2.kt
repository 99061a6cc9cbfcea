/*
 * Fills an endpoint-parameter builder for UpdateCampaignDialerConfig with the client's AWS
 * built-in settings, as a function object taking the builder and the request.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.UpdateCampaignDialerConfigRequest

internal class DefaultConnectCampaignsClientUpdateCampaignDialerConfigClosure2(
    private val client: DefaultConnectCampaignsClient,
) : (EndpointParameters.Builder, UpdateCampaignDialerConfigRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: UpdateCampaignDialerConfigRequest) {
        // Changes the builder in place and returns nothing; only client.config feeds the values,
        // so every request gets the same settings.
        builder.bindAwsBuiltins(client.config)
    }
}
