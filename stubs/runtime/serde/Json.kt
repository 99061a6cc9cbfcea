// Replacement for the runtime package aws.smithy.kotlin.runtime.serde.json: JSON through kotlinx-serialization-json.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import kotlinx.serialization.json.*

data class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

class JsonSerializer : Serializer {
    private val members = mutableMapOf<String, JsonElement>()

    override fun field(descriptor: SdkFieldDescriptor, value: String) { members[descriptor.serialName] = JsonPrimitive(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { members[descriptor.serialName] = JsonPrimitive(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: List<String>) { members[descriptor.serialName] = JsonArray(value.map(::JsonPrimitive)) }
    override fun field(descriptor: SdkFieldDescriptor, value: Map<String, String>) { members[descriptor.serialName] = JsonObject(value.mapValues { JsonPrimitive(it.value) }) }
    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        members[descriptor.serialName] = JsonObject(JsonSerializer().also { serializeFn(it, value) }.members)
    }

    /**
     * The object is built in memory and written out at the end, unlike the runtime's streaming
     * JSON writer.
     */
    fun toByteArray(): ByteArray = JsonObject(members).toString().encodeToByteArray()
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private var current: JsonElement = Json.parseToJsonElement(payload.decodeToString())

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val members = current.jsonObject.entries.filter { it.value != JsonNull }.iterator()
        return object : FieldIterator, Deserializer by this {
            override fun findNextFieldIndex(): Int? {
                if (!members.hasNext()) return null
                val (name, value) = members.next()
                current = value
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
            }

            // This is empty, unlike the runtime's skipValue, which reads past the value; nothing
            // is left to skip because findNextFieldIndex has already taken the whole member.
            override fun skipValue() {}
        }
    }

    override fun deserializeString(): String = current.jsonPrimitive.content
    override fun deserializeDouble(): Double = current.jsonPrimitive.double
    override fun <T> deserializeList(element: () -> T): List<T> = current.jsonArray.map { current = it; element() }
    override fun deserializeMap(): Map<String, String> = current.jsonObject.mapValues { it.value.jsonPrimitive.content }
}
