// Stand-in for the outbound campaigns service, not the service itself: an HTTP server on 127.0.0.1 that keeps
// campaigns and onboarded instances in memory and answers the service's REST routes with JSON bodies.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class ServiceError(val code: String, message: String) : Exception(message)

/**
 * Only these four service errors are ever raised, and anything else becomes a 500; the real
 * service's throttling and access-denied errors never occur here.
 */
private val statuses = mapOf("ValidationException" to 400, "ResourceNotFoundException" to 404, "ConflictException" to 409, "InvalidCampaignStateException" to 409)

class CampaignsService(instanceIds: Collection<String>, private val region: String = System.getProperty("region", "us-east-1"), private val account: String = System.getProperty("account", "111122223333")) {
    private val instances = instanceIds.toMutableSet()
    private val campaigns = mutableMapOf<String, MutableMap<String, JsonElement>>()
    private val states = mutableMapOf<String, String>()

    /** Starts the server on [port], 0 for a free one. */
    fun start(port: Int = 0): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        // Requests are answered without checking any SigV4 signature or credentials, whereas the
        // real service rejects unsigned requests.
        createContext("/") { synchronized(this@CampaignsService) { answer(it) } }
        start()
    }

    private fun answer(exchange: HttpExchange) {
        var status = 200
        val body = try {
            val uri = exchange.requestURI
            val path = uri.rawPath.split("/").drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val tagKeys = uri.rawQuery.orEmpty().split("&").filter { it.startsWith("tagKeys=") }.map { URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val text = exchange.requestBody.readBytes().decodeToString()
            route(exchange.requestMethod, path, tagKeys, if (text.isBlank()) JsonObject(mapOf()) else Json.parseToJsonElement(text).jsonObject)
        } catch (e: Exception) {
            val code = (e as? ServiceError)?.code ?: "InternalServerException"
            status = statuses[code] ?: 500
            exchange.responseHeaders.add("x-amzn-ErrorType", code)
            buildJsonObject { put("message", e.message ?: e.toString()) }
        }
        val bytes = body?.toString()?.encodeToByteArray()
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun route(method: String, path: List<String>, tagKeys: List<String>, input: JsonObject): JsonObject? = when {
        method == "PUT" && path == listOf("campaigns") -> create(input)
        method == "POST" && path == listOf("campaigns-state") -> buildJsonObject {
            val ids = input["campaignIds"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            putJsonArray("successfulRequests") { ids.filter { it in campaigns }.forEach { add(buildJsonObject { put("campaignId", it); put("state", states[it]) }) } }
            putJsonArray("failedRequests") { ids.filter { it !in campaigns }.forEach { add(buildJsonObject { put("campaignId", it); put("failureCode", "InvalidInput") }) } }
        }
        path.size in 2..3 && path[0] == "campaigns" -> campaign(method, path[1], path.getOrNull(2), input)
        path.size == 2 && path[0] == "tags" -> {
            val campaign = campaigns.values.find { it["arn"]?.jsonPrimitive?.content == path[1] } ?: throw notFound(path[1])
            val tags = campaign["tags"]!!.jsonObject
            campaign["tags"] = JsonObject(if (method == "DELETE") tags - tagKeys.toSet() else tags + required(input, "tags").jsonObject)
            null
        }
        path.size == 3 && path[0] == "connect-instance" && path[1] in instances && path[2] == "config" -> when (method) {
            "DELETE" -> null.also { instances.remove(path[1]) }
            else -> buildJsonObject {
                putJsonObject("connectInstanceConfig") {
                    put("connectInstanceId", path[1])
                    put("serviceLinkedRoleArn", "arn:aws:iam::$account:role/AWSServiceRoleForConnectCampaigns")
                }
            }
        }
        else -> throw notFound(path.joinToString("/"))
    }

    private fun notFound(name: String) = ServiceError("ResourceNotFoundException", "$name not found")

    private fun required(input: JsonObject, name: String) = input[name] ?: throw ServiceError("ValidationException", "$name is required")

    private fun create(input: JsonObject): JsonObject {
        val fields = listOf("name", "connectInstanceId", "dialerConfig", "outboundCallConfig").associateWith { required(input, it) }
        if (campaigns.values.any { it["name"] == fields["name"] && it["connectInstanceId"] == fields["connectInstanceId"] }) {
            throw ServiceError("ConflictException", "Campaign ${fields["name"]} exists")
        }
        val id = UUID.randomUUID().toString()
        val created = mapOf("id" to JsonPrimitive(id), "arn" to JsonPrimitive("arn:aws:connect-campaigns:$region:$account:campaign/$id"), "tags" to (input["tags"] ?: JsonObject(mapOf())))
        campaigns[id] = (fields + created).toMutableMap()
        states[id] = "Running"
        return JsonObject(created)
    }

    private fun campaign(method: String, id: String, action: String?, input: JsonObject): JsonObject? {
        val campaign = campaigns[id] ?: throw notFound(id)
        fun move(to: String, vararg from: String) {
            if (states[id] !in from) throw ServiceError("InvalidCampaignStateException", "Campaign $id is ${states[id]}")
            states[id] = to
        }
        when ("$method $action") {
            "GET null" -> return buildJsonObject { put("campaign", JsonObject(campaign)) }
            "GET state" -> return buildJsonObject { put("state", states[id]) }
            "DELETE null" -> campaigns.remove(id)
            "POST pause" -> move("Paused", "Running")
            "POST stop" -> move("Stopped", "Running", "Paused")
            "POST dialer-config" -> campaign["dialerConfig"] = required(input, "dialerConfig")
            else -> throw notFound("$id/$action")
        }
        return null
    }
}

/** Arguments: the port, then the ids of the onboarded instances; -Dregion and -Daccount set the ARNs' parts. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    CampaignsService(args.drop(1)).start(port)
    println("Campaigns service stand-in listening on http://127.0.0.1:$port")
}
