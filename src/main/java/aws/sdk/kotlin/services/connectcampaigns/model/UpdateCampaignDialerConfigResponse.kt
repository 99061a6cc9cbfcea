/*
 * Has no fields; updateCampaignDialerConfig returns it only once the call has not thrown.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateCampaignDialerConfigResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        internal fun build(): UpdateCampaignDialerConfigResponse = UpdateCampaignDialerConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
