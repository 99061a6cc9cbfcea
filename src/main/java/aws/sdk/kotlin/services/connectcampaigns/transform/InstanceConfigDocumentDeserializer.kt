package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeInstanceConfigDocument(deserializer: Deserializer): InstanceConfig {
    val builder = InstanceConfig.Builder()
    val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
    val SERVICELINKEDROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceLinkedRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTINSTANCEID_DESCRIPTOR)
        field(SERVICELINKEDROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTINSTANCEID_DESCRIPTOR.index -> builder.connectInstanceId = deserializeString()
                SERVICELINKEDROLEARN_DESCRIPTOR.index -> builder.serviceLinkedRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
