/*
 * Wraps one UpdateCampaignDialerConfig call as a suspending function object so it can run later as
 * a coroutine block, holding the operation, client and request until it is invoked.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.UpdateCampaignDialerConfigRequest
import aws.sdk.kotlin.services.connectcampaigns.model.UpdateCampaignDialerConfigResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span's context.
public class DefaultConnectCampaignsClientUpdateCampaignDialerConfigInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<UpdateCampaignDialerConfigRequest, UpdateCampaignDialerConfigResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val input: UpdateCampaignDialerConfigRequest,
) : suspend (CoroutineScope) -> UpdateCampaignDialerConfigResponse {
    /**
     * Hands the held input and client.client to roundTrip and returns its response once it
     * completes; nothing is caught here, so any exception reaches the caller unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): UpdateCampaignDialerConfigResponse =
        op.roundTrip(client.client, input)
}
