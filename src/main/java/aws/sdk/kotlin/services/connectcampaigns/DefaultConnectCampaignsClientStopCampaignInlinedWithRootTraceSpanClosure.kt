/*
 * Wraps one StopCampaign call as a suspending function object so it can run later as a coroutine
 * block, holding the operation, client and request until it is invoked.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.StopCampaignRequest
import aws.sdk.kotlin.services.connectcampaigns.model.StopCampaignResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span's context.
public class DefaultConnectCampaignsClientStopCampaignInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<StopCampaignRequest, StopCampaignResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val input: StopCampaignRequest,
) : suspend (CoroutineScope) -> StopCampaignResponse {
    /**
     * Hands the held input and client.client to roundTrip and returns its response; nothing is
     * caught, so any exception reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): StopCampaignResponse =
        op.roundTrip(client.client, input)
}
