// Replacement for the runtime package aws.smithy.kotlin.runtime.http.request: the request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path: String = ""
    val parameters: MutableList<Pair<String, String>> = mutableListOf()
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    /**
     * This holds one value per header name, whereas the runtime's headers builder can hold
     * several.
     */
    val headers: MutableMap<String, String> = mutableMapOf()
    var body: ByteArray? = null
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
