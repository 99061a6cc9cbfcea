package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeOutboundCallConfigDocument(deserializer: Deserializer): OutboundCallConfig {
    val builder = OutboundCallConfig.Builder()
    val CONNECTCONTACTFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectContactFlowId"))
    val CONNECTQUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectQueueId"))
    val CONNECTSOURCEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectSourcePhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTCONTACTFLOWID_DESCRIPTOR)
        field(CONNECTQUEUEID_DESCRIPTOR)
        field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTCONTACTFLOWID_DESCRIPTOR.index -> builder.connectContactFlowId = deserializeString()
                CONNECTQUEUEID_DESCRIPTOR.index -> builder.connectQueueId = deserializeString()
                CONNECTSOURCEPHONENUMBER_DESCRIPTOR.index -> builder.connectSourcePhoneNumber = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
