/*
 * Reads the DialerConfig union from JSON. Its one known member, predictiveDialerConfig, becomes
 * DialerConfig.PredictiveDialerConfig wrapping the parsed inner object.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeDialerConfigDocument(deserializer: Deserializer): DialerConfig {
    // Because value starts at SdkUnknown, an empty object, or one holding only unrecognised keys,
    // returns SdkUnknown instead of failing.
    var value: DialerConfig = DialerConfig.SdkUnknown
    val PREDICTIVEDIALERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predictiveDialerConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREDICTIVEDIALERCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PREDICTIVEDIALERCONFIG_DESCRIPTOR.index -> value = DialerConfig.PredictiveDialerConfig(deserializePredictiveDialerConfigDocument(deserializer))
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return value
}
