/*
 * Wraps the instance's InstanceConfig, which holds the instance id and a service-linked role ARN.
 * The wrapper field is nullable, so callers must handle its absence.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetConnectInstanceConfigResponse private constructor(builder: Builder) {
    val connectInstanceConfig: InstanceConfig? = builder.connectInstanceConfig

    @SdkDsl
    class Builder {
        var connectInstanceConfig: InstanceConfig? = null

        @PublishedApi
        internal constructor()

        internal fun build(): GetConnectInstanceConfigResponse = GetConnectInstanceConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
