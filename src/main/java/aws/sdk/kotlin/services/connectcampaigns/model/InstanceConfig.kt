/*
 * Holds an instance's config: its id and a role ARN, both nullable and fixed once built. The
 * builder's constructor and build are internal, so only this module creates instances.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class InstanceConfig private constructor(builder: Builder) {
    val connectInstanceId: String? = builder.connectInstanceId
    val serviceLinkedRoleArn: String? = builder.serviceLinkedRoleArn

    @SdkDsl
    class Builder {
        var connectInstanceId: String? = null
        var serviceLinkedRoleArn: String? = null

        @PublishedApi
        internal constructor()

        internal fun build(): InstanceConfig = InstanceConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
