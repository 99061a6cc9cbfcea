package aws.sdk.kotlin.services.connectcampaigns.model

/**
 * The dialer config of a campaign, a union: the predictive member is the one this client serializes.
 */
sealed class DialerConfig {
    data class PredictiveDialerConfig(val value: aws.sdk.kotlin.services.connectcampaigns.model.PredictiveDialerConfig) : DialerConfig()

    object SdkUnknown : DialerConfig()
}
