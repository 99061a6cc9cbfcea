/*
 * Wraps one TagResource call as a suspending function object so it can run later as a coroutine
 * block, holding the operation, client and request until it is invoked.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.TagResourceRequest
import aws.sdk.kotlin.services.connectcampaigns.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span's context.
public class DefaultConnectCampaignsClientTagResourceInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<TagResourceRequest, TagResourceResponse>,
    private val client: DefaultConnectCampaignsClient,
    private val input: TagResourceRequest,
) : suspend (CoroutineScope) -> TagResourceResponse {
    /**
     * Hands the held input and client.client to roundTrip and returns its response; nothing is
     * caught, so exceptions propagate.
     */
    override suspend fun invoke(scope: CoroutineScope): TagResourceResponse =
        op.roundTrip(client.client, input)
}
