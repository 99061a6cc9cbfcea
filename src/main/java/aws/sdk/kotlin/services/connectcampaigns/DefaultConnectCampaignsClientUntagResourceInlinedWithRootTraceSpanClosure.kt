/*
 * Wraps one UntagResource call as a suspending function object so it can run later as a coroutine
 * block, holding the operation, client and request until it is invoked.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.UntagResourceRequest
import aws.sdk.kotlin.services.connectcampaigns.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span's context.
public class DefaultConnectCampaignsClientUntagResourceInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<UntagResourceRequest, UntagResourceResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val input: UntagResourceRequest,
) : suspend (CoroutineScope) -> UntagResourceResponse {
    /**
     * Hands the held input and client.client to roundTrip and returns its response; nothing is
     * caught, so any exception reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): UntagResourceResponse =
        op.roundTrip(client.client, input)
}
