/*
 * Has no fields; a pauseCampaign call that returns it shows only that no error was thrown.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class PauseCampaignResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        internal fun build(): PauseCampaignResponse = PauseCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
