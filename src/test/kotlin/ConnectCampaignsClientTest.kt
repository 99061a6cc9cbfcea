/*
 * Exercises the ConnectCampaigns client end to end against a local CampaignsService HTTP server
 * that knows one instance, i-1. Each test creates campaigns through the create helper, calls one
 * operation, then checks the effect through describe or state, so the request serializers and
 * response deserializers are covered in pairs. The server and client are fields, started when the
 * class is instantiated and shut down by stop after each test. The last two tests cover error
 * mapping through a raw HttpServer and endpoint resolution.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.resolveEndpoint
import aws.sdk.kotlin.services.connectcampaigns.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.CampaignsService
import java.net.InetSocketAddress
import kotlin.test.*

class ConnectCampaignsClientTest {
    private val server = CampaignsService(listOf("i-1")).start()
    // The client is pointed through endpointUrl at whatever port the server bound, so no
    // region-based endpoint is used.
    private val client = ConnectCampaignsClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }

    @AfterTest
    fun stop() = server.stop(0)

    // Runs a suspend block to completion so suspending client calls can be used in ordinary test
    // methods.
    private fun test(block: suspend () -> Unit) = runBlocking { block() }

    private fun predictive(bandwidth: Double) = DialerConfig.PredictiveDialerConfig(PredictiveDialerConfig { bandwidthAllocation = bandwidth })

    // The defaults describe a campaign the server accepts: name sale on instance i-1, bandwidth
    // 0.5, a queue and one tag. Passing dialer = null triggers a ValidationException.
    private suspend fun create(dialer: DialerConfig? = predictive(0.5)) = client.createCampaign(CreateCampaignRequest {
        name = "sale"
        connectInstanceId = "i-1"
        dialerConfig = dialer
        outboundCallConfig { connectQueueId = "queue" }
        tags = mapOf("team" to "sales")
    })

    private suspend fun describe(id: String?) = client.describeCampaign(DescribeCampaignRequest { this.id = id }).campaign!!

    private suspend fun state(id: String?) = client.getCampaignState(GetCampaignStateRequest { this.id = id }).state

    // The cast fails the test if the campaign comes back without a PredictiveDialerConfig dialer
    // config.
    private fun bandwidth(campaign: Campaign) = (campaign.dialerConfig as DialerConfig.PredictiveDialerConfig).value.bandwidthAllocation

    @Test
    fun createAndDescribeCampaign() = test {
        val created = create()
        val campaign = describe(created.id)
        assertEquals(listOf(created.arn, "sale", "i-1", "queue"), listOf(campaign.arn, campaign.name, campaign.connectInstanceId, campaign.outboundCallConfig?.connectQueueId))
        assertEquals(0.5, bandwidth(campaign))
        assertEquals(mapOf("team" to "sales"), campaign.tags)
        assertEquals(campaign.tags, created.tags)
    }

    @Test
    fun getCampaignState() = test { assertEquals(CampaignState.Running, state(create().id)) }

    @Test
    fun getCampaignStateBatch() = test {
        val id = create().id!!
        // x names no campaign, so one id lands in each list.
        val batch = client.getCampaignStateBatch(GetCampaignStateBatchRequest { campaignIds = listOf(id, "x") })
        assertEquals(listOf(id to CampaignState.Running), batch.successfulRequests?.map { it.campaignId to it.state })
        assertEquals(listOf("x" to "InvalidInput"), batch.failedRequests?.map { it.campaignId to it.failureCode })
    }

    @Test
    fun pauseCampaign() = test {
        val id = create().id
        client.pauseCampaign(PauseCampaignRequest { this.id = id })
        assertEquals(CampaignState.Paused, state(id))
    }

    @Test
    fun stopCampaign() = test {
        val id = create().id
        client.stopCampaign(StopCampaignRequest { this.id = id })
        assertEquals(CampaignState.Stopped, state(id))
    }

    @Test
    fun updateCampaignDialerConfig() = test {
        val id = create().id
        client.updateCampaignDialerConfig(UpdateCampaignDialerConfigRequest { this.id = id; dialerConfig = predictive(0.9) })
        assertEquals(0.9, bandwidth(describe(id)))
    }

    @Test
    fun tagAndUntagResource() = test {
        val created = create()
        client.tagResource(TagResourceRequest { arn = created.arn; tags = mapOf("site" to "west") })
        assertEquals(mapOf("team" to "sales", "site" to "west"), describe(created.id).tags)
        // Removing both keys leaves an empty map, not null, in the describe result.
        client.untagResource(UntagResourceRequest { arn = created.arn; tagKeys = listOf("team", "site") })
        assertEquals(emptyMap(), describe(created.id).tags)
    }

    @Test
    fun deleteCampaign() = test {
        val id = create().id
        client.deleteCampaign(DeleteCampaignRequest { this.id = id })
        // The failure is the typed ResourceNotFoundException rather than the base exception.
        assertFailsWith<ResourceNotFoundException> { describe(id) }
    }

    @Test
    fun getAndDeleteConnectInstanceConfig() = test {
        val request = GetConnectInstanceConfigRequest { connectInstanceId = "i-1" }
        assertEquals("i-1", client.getConnectInstanceConfig(request).connectInstanceConfig?.connectInstanceId)
        client.deleteConnectInstanceConfig(DeleteConnectInstanceConfigRequest { connectInstanceId = "i-1" })
        assertFailsWith<ResourceNotFoundException> { client.getConnectInstanceConfig(request) }
    }

    @Test
    fun serviceErrorsThrowTheirExceptions() = test {
        val id = create().id
        client.stopCampaign(StopCampaignRequest { this.id = id })
        assertFailsWith<InvalidCampaignStateException> { client.pauseCampaign(PauseCampaignRequest { this.id = id }) }
        // A second create with the same arguments conflicts, and xAmzErrorType comes from the
        // x-amzn-ErrorType header.
        assertEquals("ConflictException", assertFailsWith<ConflictException> { create() }.xAmzErrorType)
        assertEquals("dialerConfig is required", assertFailsWith<ValidationException> { create(dialer = null) }.message)
    }

    @Test
    fun unreadableAndUnknownErrors() = test {
        // Bodies are handed out in request order: first an unparseable HTML fragment, then a JSON
        // message.
        val bodies = ArrayDeque(listOf("<html>", """{"message":"later"}"""))
        val fake = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fake.createContext("/") {
            it.responseHeaders.add("x-amzn-ErrorType", "NewException")
            // A response length of 0 makes HttpServer send the body chunked, and the header names
            // an error type with no modelled exception.
            it.sendResponseHeaders(500, 0)
            it.responseBody.use { out -> out.write(bodies.removeFirst().encodeToByteArray()) }
        }
        fake.start()
        val fakeClient = ConnectCampaignsClient { endpointUrl = "http://127.0.0.1:${fake.address.port}" }
        val errors = List(2) { assertFailsWith<ConnectCampaignsException> { fakeClient.describeCampaign(DescribeCampaignRequest { id = "x" }) } }
        fake.stop(0)
        assertEquals("Failed to parse response as 'restJson1' error", errors[0].message)
        // An unknown error type still yields the base ConnectCampaignsException, not a subclass,
        // and keeps the body's message.
        assertEquals(ConnectCampaignsException::class to "later", errors[1]::class to errors[1].message)
    }

    @Test
    fun requiredNameAndEndpointResolution() {
        // Building the request without a name is rejected at build time with
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { CreateCampaignRequest { connectInstanceId = "i-1" } }
        // resolve builds a client from the given settings and runs endpoint resolution on its
        // config, without sending any request.
        fun resolve(block: ConnectCampaignsClient.Config.Builder.() -> Unit) = resolveEndpoint(EndpointParameters { bindAwsBuiltins(ConnectCampaignsClient(block).config) })
        assertEquals("https://connect-campaigns.eu-west-1.amazonaws.com", resolve { region = "eu-west-1" })
        // An explicit endpointUrl overrides the host derived from the region.
        assertEquals("http://127.0.0.1:1", resolve { region = "eu-west-1"; endpointUrl = "http://127.0.0.1:1" })
    }
}
