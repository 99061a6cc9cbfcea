package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCampaignDocument(deserializer: Deserializer): Campaign {
    val builder = Campaign.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONNECTINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectInstanceId"))
    val DIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialerConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTBOUNDCALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outboundCallConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONNECTINSTANCEID_DESCRIPTOR)
        field(DIALERCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTBOUNDCALLCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONNECTINSTANCEID_DESCRIPTOR.index -> builder.connectInstanceId = deserializeString()
                DIALERCONFIG_DESCRIPTOR.index -> builder.dialerConfig = deserializeDialerConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTBOUNDCALLCONFIG_DESCRIPTOR.index -> builder.outboundCallConfig = deserializeOutboundCallConfigDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
