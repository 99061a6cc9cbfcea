/*
 * Performs a single GetCampaignStateBatch round trip as a suspending function value. The captured
 * operation runs against the client's HTTP client with the captured request, and its typed
 * response is handed straight back.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateBatchRequest
import aws.sdk.kotlin.services.connectcampaigns.model.GetCampaignStateBatchResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Operation, client and request are bound once here, so repeated calls send the identical request.
 */
internal class DefaultConnectCampaignsClientGetCampaignStateBatchInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetCampaignStateBatchRequest, GetCampaignStateBatchResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val request: GetCampaignStateBatchRequest
) : suspend (CoroutineScope) -> GetCampaignStateBatchResponse {
    /**
     * The scope parameter is ignored; the call suspends in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): GetCampaignStateBatchResponse {
        // Exceptions thrown by roundTrip are not caught and propagate to the caller.
        return operation.roundTrip(client.client, request)
    }
}
