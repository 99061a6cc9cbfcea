package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeOutboundCallConfigDocument(serializer: Serializer, input: OutboundCallConfig) {
    val CONNECTCONTACTFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectContactFlowId"))
    val CONNECTQUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectQueueId"))
    val CONNECTSOURCEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectSourcePhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTCONTACTFLOWID_DESCRIPTOR)
        field(CONNECTQUEUEID_DESCRIPTOR)
        field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectContactFlowId?.let { field(CONNECTCONTACTFLOWID_DESCRIPTOR, it) }
        input.connectQueueId?.let { field(CONNECTQUEUEID_DESCRIPTOR, it) }
        input.connectSourcePhoneNumber?.let { field(CONNECTSOURCEPHONENUMBER_DESCRIPTOR, it) }
    }
}
