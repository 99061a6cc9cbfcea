/*
 * Each client call builds a fresh operation from its serializer, its deserializer and a binder
 * that fills endpoint parameters. The serializer turns the request model into an HTTP request, and
 * resolveEndpoint picks the host from the bound parameters. The deserializer then turns the reply
 * into a response model or throws. createCampaign, deleteCampaign, deleteConnectInstanceConfig and
 * pauseCampaign use the builtins binder and run roundTrip on the shared HTTP client inside
 * coroutineScope. The other eight build the operation with a binder object made from this client,
 * then pass the operation, the client and the input to the block object that coroutineScope runs.
 * Config and the HTTP client live as long as this instance.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.endpoints.EndpointParameters
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.connectcampaigns.endpoints.internal.resolveEndpoint
import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.sdk.kotlin.services.connectcampaigns.transform.*
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

class DefaultConnectCampaignsClient(override val config: ConnectCampaignsClient.Config) : ConnectCampaignsClient {
    /**
     * A single HTTP client serves every call of this instance; the roundTrip calls below all send
     * through it.
     */
    internal val client = SdkHttpClient()

    // The endpoint of each call is resolved from the parameters that the operation's binder fills.
    private fun <I, O> operation(serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>, binder: (EndpointParameters.Builder, I) -> Unit) =
        SdkHttpOperation(serializer, deserializer) { input: I -> resolveEndpoint(EndpointParameters { binder(this, input) }) }

    private val builtins = { builder: EndpointParameters.Builder, _: Any? -> builder.bindAwsBuiltins(config) }

    /**
     * coroutineScope ties the round trip to the caller, so cancelling the caller cancels the call,
     * and a failure, including a service error thrown by the deserializer, propagates to the
     * caller.
     */
    override suspend fun createCampaign(input: CreateCampaignRequest): CreateCampaignResponse =
        coroutineScope { operation(CreateCampaignOperationSerializer(), CreateCampaignOperationDeserializer(), builtins).roundTrip(client, input) }

    /**
     * Same shape as createCampaign: builtins binder, roundTrip on the shared client.
     */
    override suspend fun deleteCampaign(input: DeleteCampaignRequest): DeleteCampaignResponse =
        coroutineScope { operation(DeleteCampaignOperationSerializer(), DeleteCampaignOperationDeserializer(), builtins).roundTrip(client, input) }

    /**
     * Same shape as createCampaign, for the instance config delete.
     */
    override suspend fun deleteConnectInstanceConfig(input: DeleteConnectInstanceConfigRequest): DeleteConnectInstanceConfigResponse =
        coroutineScope { operation(DeleteConnectInstanceConfigOperationSerializer(), DeleteConnectInstanceConfigOperationDeserializer(), builtins).roundTrip(client, input) }

    /**
     * Does not use builtins: the binder is an object built from this client, and the result is
     * whatever the block object given to coroutineScope returns for this operation and input.
     */
    override suspend fun describeCampaign(input: DescribeCampaignRequest): DescribeCampaignResponse {
        val op = operation(DescribeCampaignOperationSerializer(), DescribeCampaignOperationDeserializer(), DefaultConnectCampaignsClientDescribeCampaignClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientDescribeCampaignInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for a single campaign's state.
     */
    override suspend fun getCampaignState(input: GetCampaignStateRequest): GetCampaignStateResponse {
        val op = operation(GetCampaignStateOperationSerializer(), GetCampaignStateOperationDeserializer(), DefaultConnectCampaignsClientGetCampaignStateClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientGetCampaignStateInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for a batch of campaign ids.
     */
    override suspend fun getCampaignStateBatch(input: GetCampaignStateBatchRequest): GetCampaignStateBatchResponse {
        val op = operation(GetCampaignStateBatchOperationSerializer(), GetCampaignStateBatchOperationDeserializer(), DefaultConnectCampaignsClientGetCampaignStateBatchClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientGetCampaignStateBatchInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for an instance's config.
     */
    override suspend fun getConnectInstanceConfig(input: GetConnectInstanceConfigRequest): GetConnectInstanceConfigResponse {
        val op = operation(GetConnectInstanceConfigOperationSerializer(), GetConnectInstanceConfigOperationDeserializer(), DefaultConnectCampaignsClientGetConnectInstanceConfigClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientGetConnectInstanceConfigInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Uses builtins. throwCreateCampaignError delegates to throwPauseCampaignError, so changing
     * pause's error reading also changes createCampaign's.
     */
    override suspend fun pauseCampaign(input: PauseCampaignRequest): PauseCampaignResponse =
        coroutineScope { operation(PauseCampaignOperationSerializer(), PauseCampaignOperationDeserializer(), builtins).roundTrip(client, input) }

    /**
     * Built the same way as describeCampaign.
     */
    override suspend fun stopCampaign(input: StopCampaignRequest): StopCampaignResponse {
        val op = operation(StopCampaignOperationSerializer(), StopCampaignOperationDeserializer(), DefaultConnectCampaignsClientStopCampaignClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientStopCampaignInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for adding tags.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse {
        val op = operation(TagResourceOperationSerializer(), TagResourceOperationDeserializer(), DefaultConnectCampaignsClientTagResourceClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientTagResourceInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for removing tags by key.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse {
        val op = operation(UntagResourceOperationSerializer(), UntagResourceOperationDeserializer(), DefaultConnectCampaignsClientUntagResourceClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientUntagResourceInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Built the same way as describeCampaign, for replacing a campaign's dialer config.
     */
    override suspend fun updateCampaignDialerConfig(input: UpdateCampaignDialerConfigRequest): UpdateCampaignDialerConfigResponse {
        val op = operation(UpdateCampaignDialerConfigOperationSerializer(), UpdateCampaignDialerConfigOperationDeserializer(), DefaultConnectCampaignsClientUpdateCampaignDialerConfigClosure2(this))
        return coroutineScope(DefaultConnectCampaignsClientUpdateCampaignDialerConfigInlinedWithRootTraceSpanClosure(op, this, input))
    }
}
