package aws.sdk.kotlin.services.connectcampaigns.model

/**
 * State of a campaign; a value that this client does not know is kept in SdkUnknown.
 */
sealed class CampaignState(val value: String) {
    object Initialized : CampaignState("Initialized")
    object Running : CampaignState("Running")
    object Paused : CampaignState("Paused")
    object Stopped : CampaignState("Stopped")
    object Failed : CampaignState("Failed")
    class SdkUnknown(value: String) : CampaignState(value)

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): CampaignState = listOf(Initialized, Running, Paused, Stopped, Failed).find { it.value == value } ?: SdkUnknown(value)
    }
}
