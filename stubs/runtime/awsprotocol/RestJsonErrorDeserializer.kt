// Replacement for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json: reads a restJson1 error.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import kotlinx.serialization.json.*

object RestJsonErrorDeserializer {
    /** Throws when the payload is not a JSON object. */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { Json.parseToJsonElement(it.decodeToString()).jsonObject }
        fun member(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.jsonPrimitive?.content }
        val code = headers["x-amzn-ErrorType"]?.substringBefore(':') ?: member("code", "__type")?.substringAfter('#')
        return ErrorDetails(code, member("message", "Message"))
    }
}
