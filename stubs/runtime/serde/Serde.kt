// Replacement for the runtime package aws.smithy.kotlin.runtime.serde: field descriptors and the
// serializer and deserializer interfaces.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Double, Struct, List, Map }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** Writes the members of one object; a nested member is written by [serializeFn] into a new serializer. */
interface Serializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
    fun field(descriptor: SdkFieldDescriptor, value: List<String>)
    fun field(descriptor: SdkFieldDescriptor, value: Map<String, String>)
    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = block()

/** Reads the value at the current position. */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeString(): String
    fun deserializeDouble(): Double
    fun <T> deserializeList(element: () -> T): List<T>
    fun deserializeMap(): Map<String, String>
}

/** Moves through an object's members: the index of the next member's descriptor, -1 when none matches, null at the end. */
interface FieldIterator : Deserializer {
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) = beginStruct(descriptor).block()
