/*
 * Has no fields; stopCampaign returns it once the call completes without an error.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class StopCampaignResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        internal fun build(): StopCampaignResponse = StopCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
