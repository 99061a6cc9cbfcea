package aws.sdk.kotlin.services.connectcampaigns.endpoints.internal

import aws.sdk.kotlin.services.connectcampaigns.ConnectCampaignsClient
import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters

internal fun EndpointParameters.Builder.bindAwsBuiltins(config: ConnectCampaignsClient.Config) {
    region = config.region
    endpoint = config.endpointUrl
}

/** The configured endpoint when set, else the region's; throws when neither is set. */
internal fun resolveEndpoint(params: EndpointParameters): String =
    params.endpoint ?: "https://connect-campaigns.${requireNotNull(params.region) { "Invalid Configuration: Missing Region" }}.amazonaws.com"
