/*
 * Reads a PredictiveDialerConfig object from a Deserializer, mapping the JSON keys
 * "bandwidthAllocation" and "dialingCapacity" onto the builder's fields of the same names.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.PredictiveDialerConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePredictiveDialerConfigDocument(deserializer: Deserializer): PredictiveDialerConfig  {
        val builder = PredictiveDialerConfig.Builder()
        val BANDWIDTHALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("bandwidthAllocation"))
        val DIALINGCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("dialingCapacity"))

        // The when branches below match against these descriptors' indexes, so a key needs a
        // descriptor registered here to be read.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BANDWIDTHALLOCATION_DESCRIPTOR)
        field(DIALINGCAPACITY_DESCRIPTOR)
            
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop runs until findNextFieldIndex returns null at the end of the object.
            // Unknown keys are skipped rather than failing, and a missing key leaves its builder
            // field unset.
            while (true) {
                when (findNextFieldIndex()) {
                    BANDWIDTHALLOCATION_DESCRIPTOR.index -> builder.bandwidthAllocation = deserializeDouble()
        DIALINGCAPACITY_DESCRIPTOR.index -> builder.dialingCapacity = deserializeDouble()
        
                    null -> break
                    else -> skipValue()
                }
            }
        }

        // The builder is finished only after every field has been consumed.
        builder.correctErrors()
        return builder.build()
    }
