// Replacement for the runtime package aws.smithy.kotlin.runtime.http.util: label encoding.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes every UTF-8 byte that is not an unreserved character (RFC 3986). */
fun String.encodeLabel(): String = encodeToByteArray().joinToString("") { byte ->
    val char = byte.toInt().toChar()
    if (byte >= 0 && (char.isLetterOrDigit() || char in "-._~")) char.toString() else "%%%02X".format(byte.toInt() and 0xFF)
}
