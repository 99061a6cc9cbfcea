// Example: creates a campaign with a predictive dialer, reads its state, pauses it and describes it.
// Arguments: the service's endpoint (by default the stand-in on this machine) and a contact-center instance id.
package example

import aws.sdk.kotlin.services.connectcampaigns.ConnectCampaignsClient
import aws.sdk.kotlin.services.connectcampaigns.model.*
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    val client = ConnectCampaignsClient { region = "us-east-1"; endpointUrl = args.getOrNull(0) ?: "http://127.0.0.1:8080" }
    val id = client.createCampaign(CreateCampaignRequest {
        name = "spring-sale-${System.currentTimeMillis()}"
        connectInstanceId = args.getOrNull(1) ?: "instance-1"
        dialerConfig = DialerConfig.PredictiveDialerConfig(PredictiveDialerConfig { bandwidthAllocation = 0.5; dialingCapacity = 1.0 })
        outboundCallConfig { connectContactFlowId = "flow-1"; connectQueueId = "queue-1"; connectSourcePhoneNumber = "+15550100" }
    }).id
    println("Created campaign $id")
    println("State: ${client.getCampaignState(GetCampaignStateRequest { this.id = id }).state}")
    client.pauseCampaign(PauseCampaignRequest { this.id = id })
    println("State after pause: ${client.getCampaignState(GetCampaignStateRequest { this.id = id }).state}")
    val campaign = client.describeCampaign(DescribeCampaignRequest { this.id = id }).campaign!!
    val dialer = (campaign.dialerConfig as DialerConfig.PredictiveDialerConfig).value
    println("Described ${campaign.name}: predictive dialer, bandwidthAllocation ${dialer.bandwidthAllocation}, dialingCapacity ${dialer.dialingCapacity}")
}
