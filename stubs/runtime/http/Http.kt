// Replacement for the runtime package aws.smithy.kotlin.runtime.http: responses, calls and an HTTP client
// that sends through the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

enum class HttpMethod { GET, POST, PUT, DELETE }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class Headers(private val values: Map<String, List<String>>) {
    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
}

class HttpBody(val bytes: ByteArray?)

fun HttpBody.readAll(): ByteArray? = bytes

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val response: HttpResponse)

class SdkHttpClient(private val engine: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()) {
    /**
     * This takes the endpoint apart from the request and returns the bare response, whereas the
     * runtime's call returns an HttpCall.
     */
    suspend fun call(endpoint: String, request: HttpRequestBuilder): HttpResponse {
        val query = request.url.parameters.joinToString("&") { (key, value) -> "${key.encodeLabel()}=${value.encodeLabel()}" }
        val uri = URI.create(endpoint.trimEnd('/') + request.url.path + if (query.isEmpty()) "" else "?$query")
        val body = request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, body)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        val response = engine.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // An empty body becomes null here, unlike the runtime, which has a separate HttpBody.Empty
        // variant.
        return HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), HttpBody(response.body().takeIf { it.isNotEmpty() }))
    }
}
