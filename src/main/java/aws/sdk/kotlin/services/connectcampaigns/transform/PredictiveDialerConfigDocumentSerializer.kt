/*
 * Writes a PredictiveDialerConfig as a JSON object under the same two key names its deserializer
 * reads, so a written config reads back into the same fields.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.PredictiveDialerConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePredictiveDialerConfigDocument(serializer: Serializer, input: PredictiveDialerConfig) {
        val BANDWIDTHALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("bandwidthAllocation"))
        val DIALINGCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("dialingCapacity"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BANDWIDTHALLOCATION_DESCRIPTOR)
        field(DIALINGCAPACITY_DESCRIPTOR)
            
        }

        // Each field is written only when it is non-null, so null fields are omitted rather than
        // written as JSON null. A config with both fields null produces an empty object.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            
                input.bandwidthAllocation?.let {
                        field(BANDWIDTHALLOCATION_DESCRIPTOR, it)
                    
            }
        
        input.dialingCapacity?.let {
                        field(DIALINGCAPACITY_DESCRIPTOR, it)
                    
            }
        
            
        }
    }
