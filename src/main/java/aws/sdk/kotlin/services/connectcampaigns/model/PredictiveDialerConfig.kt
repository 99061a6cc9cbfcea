/*
 * Holds a predictive dialer's two numbers as nullable doubles, which build copies without checking
 * their range. It reaches a request only wrapped in DialerConfig.PredictiveDialerConfig, as
 * Example does with 0.5 and 1.0 before reading them back from describeCampaign.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.smithy.kotlin.runtime.SdkDsl

class PredictiveDialerConfig private constructor(builder: Builder) {
    val bandwidthAllocation: Double? = builder.bandwidthAllocation
    val dialingCapacity: Double? = builder.dialingCapacity

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PredictiveDialerConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var bandwidthAllocation: Double? = null
        var dialingCapacity: Double? = null

        @PublishedApi
        internal constructor()

        internal fun build(): PredictiveDialerConfig = PredictiveDialerConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
