/*
 * Has no fields, so the only information a call returns through it is that the call did not throw.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConnectInstanceConfigResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        internal fun build(): DeleteConnectInstanceConfigResponse = DeleteConnectInstanceConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
