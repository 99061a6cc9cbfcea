/*
 * Runs one DescribeCampaign exchange as a suspending function value. The stored operation is sent
 * through the client's HTTP client with the stored request, and the response is returned
 * unchanged.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.DescribeCampaignRequest
import aws.sdk.kotlin.services.connectcampaigns.model.DescribeCampaignResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * All three values are fixed at construction, so invoking this more than once resends the same
 * request object.
 */
internal class DefaultConnectCampaignsClientDescribeCampaignInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DescribeCampaignRequest, DescribeCampaignResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val request: DescribeCampaignRequest
) : suspend (CoroutineScope) -> DescribeCampaignResponse {
    /**
     * The scope argument is not used; roundTrip suspends inside whatever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeCampaignResponse {
        // No try or catch here, so any exception from roundTrip reaches the caller as is.
        return operation.roundTrip(client.client, request)
    }
}
