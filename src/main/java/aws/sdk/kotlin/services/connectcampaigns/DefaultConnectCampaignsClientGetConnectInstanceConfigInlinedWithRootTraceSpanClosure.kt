/*
 * Carries out one GetConnectInstanceConfig round trip as a suspending function value. The captured
 * operation is executed over the client's HTTP client with the captured request, and the resulting
 * response is returned without change.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.GetConnectInstanceConfigRequest
import aws.sdk.kotlin.services.connectcampaigns.model.GetConnectInstanceConfigResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Operation, client and request are fixed when constructed, so repeated invocations reuse the same
 * request instance.
 */
internal class DefaultConnectCampaignsClientGetConnectInstanceConfigInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetConnectInstanceConfigRequest, GetConnectInstanceConfigResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val request: GetConnectInstanceConfigRequest
) : suspend (CoroutineScope) -> GetConnectInstanceConfigResponse {
    /**
     * The scope argument is unused; roundTrip suspends in the coroutine that calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): GetConnectInstanceConfigResponse {
        // Any exception raised by roundTrip passes straight to the caller, uncaught.
        return operation.roundTrip(client.client, request)
    }
}
