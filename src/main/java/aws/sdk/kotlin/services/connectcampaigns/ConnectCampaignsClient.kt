/*
 * Declares the client's public surface: a read-only Config with a region and an optional endpoint
 * override, a factory that turns a builder block into a DefaultConnectCampaignsClient, and twelve
 * suspending calls. Each call takes one request model and returns its response model. Settings are
 * fixed at construction, because Config only copies the builder's values.
 */
package aws.sdk.kotlin.services.connectcampaigns

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client for the outbound campaigns service; create one with `ConnectCampaignsClient { region = ...; endpointUrl = ... }`.
 */
interface ConnectCampaignsClient {
    val config: Config

    companion object {
        /**
         * The caller's block runs on a fresh builder before build, so the client keeps whatever
         * the block set and nothing else.
         */
        operator fun invoke(block: Config.Builder.() -> Unit): ConnectCampaignsClient = DefaultConnectCampaignsClient(Config.Builder().apply(block).build())
    }

    class Config private constructor(builder: Builder) {
        val region: String? = builder.region
        /** Overrides the endpoint that the region would resolve to. */
        val endpointUrl: String? = builder.endpointUrl

        @SdkDsl
        class Builder {
            /**
             * If region stays null, resolving an endpoint works only when endpointUrl is set, and
             * throws otherwise.
             */
            var region: String? = null
            var endpointUrl: String? = null

            /**
             * Internal, so callers outside this module reach a Config only through the invoke
             * factory.
             */
            internal fun build(): Config = Config(this)
        }
    }

    suspend fun createCampaign(input: CreateCampaignRequest): CreateCampaignResponse
    suspend fun deleteCampaign(input: DeleteCampaignRequest): DeleteCampaignResponse
    suspend fun deleteConnectInstanceConfig(input: DeleteConnectInstanceConfigRequest): DeleteConnectInstanceConfigResponse
    suspend fun describeCampaign(input: DescribeCampaignRequest): DescribeCampaignResponse
    suspend fun getCampaignState(input: GetCampaignStateRequest): GetCampaignStateResponse
    suspend fun getCampaignStateBatch(input: GetCampaignStateBatchRequest): GetCampaignStateBatchResponse
    suspend fun getConnectInstanceConfig(input: GetConnectInstanceConfigRequest): GetConnectInstanceConfigResponse
    suspend fun pauseCampaign(input: PauseCampaignRequest): PauseCampaignResponse
    suspend fun stopCampaign(input: StopCampaignRequest): StopCampaignResponse
    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    suspend fun updateCampaignDialerConfig(input: UpdateCampaignDialerConfigRequest): UpdateCampaignDialerConfigResponse
}
