/*
 * Writes a DialerConfig union as a JSON object with at most one member.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeDialerConfigDocument(serializer: Serializer, input: DialerConfig) {
    val PREDICTIVEDIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predictiveDialerConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREDICTIVEDIALERCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the PredictiveDialerConfig variant writes a member; any other variant, such as
        // SdkUnknown, produces an empty object {}.
        if (input is DialerConfig.PredictiveDialerConfig) field(PREDICTIVEDIALERCONFIG_DESCRIPTOR, input.value, ::serializePredictiveDialerConfigDocument)
    }
}
