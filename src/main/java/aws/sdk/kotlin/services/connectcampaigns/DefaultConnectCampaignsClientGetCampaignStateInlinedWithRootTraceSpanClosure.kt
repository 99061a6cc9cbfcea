/*
 * Executes a GetCampaignState request as a suspending function value. The stored operation is
 * round-tripped through the client's HTTP client with the stored request, and the response is
 * returned directly.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateRequest
import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Values are captured at construction, so each invoke resends that same request.
 */
internal class DefaultConnectCampaignsClientGetCampaignStateInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetCampaignStateRequest, GetCampaignStateResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val request: GetCampaignStateRequest
) : suspend (CoroutineScope) -> GetCampaignStateResponse {
    /**
     * The scope argument goes unused; work suspends within the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): GetCampaignStateResponse {
        // Failures from roundTrip are not caught here and surface to the caller.
        return operation.roundTrip(client.client, request)
    }
}
