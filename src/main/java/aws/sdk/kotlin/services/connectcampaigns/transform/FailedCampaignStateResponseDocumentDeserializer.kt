package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeFailedCampaignStateResponseDocument(deserializer: Deserializer): FailedCampaignStateResponse {
    val builder = FailedCampaignStateResponse.Builder()
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("campaignId"))
    val FAILURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNID_DESCRIPTOR)
        field(FAILURECODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                FAILURECODE_DESCRIPTOR.index -> builder.failureCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
