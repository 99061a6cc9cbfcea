/*
 * Populates endpoint parameters for a GetConnectInstanceConfig call using client configuration
 * only; nothing from the request is bound.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.model.GetConnectInstanceConfigRequest

/**
 * Retains the owning client so its config is read at invocation time, not at construction.
 */
internal class DefaultConnectCampaignsClientGetConnectInstanceConfigClosure2(private val client: DefaultConnectCampaignsClient) : (EndpointParameters.Builder, GetConnectInstanceConfigRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, input: GetConnectInstanceConfigRequest) {
        // Input is ignored, so identical config always yields identical bound parameters for any
        // request.
        builder.bindAwsBuiltins(client.config)
    }
}
