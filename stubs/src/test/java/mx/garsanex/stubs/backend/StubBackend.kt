// Stand-in for the shop's servers (the GraphQL gateway and the REST / Ktor client API), which can't
// be had here: serves on 127.0.0.1 what the app calls, from backend/data.json and in-memory state.
package mx.garsanex.stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class StubBackend : AutoCloseable {

    /** One request as the server saw it; [params] are the groups of the route's pattern. */
    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val params: List<String> = emptyList(),
    ) {
        val json: JsonObject get() = Json.parseToJsonElement(body.ifEmpty { "{}" }).jsonObject
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    }

    class Reply(val status: Int, val body: JsonElement)

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> Reply)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = CopyOnWriteArrayList<Route>()
    private val operations = mutableMapOf<String, (Call, JsonObject) -> JsonElement>()

    /** Every request served, in order, so tests can see what the app called. */
    val calls = CopyOnWriteArrayList<Call>()

    /** The catalogue, countries and fixed answers the server starts from. */
    val data: JsonObject = Json.parseToJsonElement(
        StubBackend::class.java.getResource("/backend/data.json")!!.readText()
    ).jsonObject

    /** Users, carts, checkouts and orders, starting from [data]. */
    internal val shop = Shop(data)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"
    val graphqlUrl: String get() = "${url}graphql/"

    init {
        server.createContext("/") { exchange -> serve(exchange) }
        // the images image(kind, id) names: one solid placeholder per kind
        server.createContext("/static/") { exchange ->
            val png = StubBackend::class.java.getResource("/backend/static/${exchange.requestURI.path.split('/')[2]}.png")?.readBytes()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(if (png == null) 404 else 200, png?.size?.toLong() ?: -1)
            exchange.responseBody.use { it.write(png ?: ByteArray(0)) }
        }
        rest("POST", "graphql/?") { call ->
            val request = call.json
            val name = request["operationName"]?.jsonPrimitive?.content.orEmpty()
            val variables = (request["variables"] as? JsonObject) ?: JsonObject(emptyMap())
            // Operations whose classes were rebuilt may carry another name: their first root field decides.
            val field = Regex("""\{\s*(\w+)""").find(request["query"]?.jsonPrimitive?.content.orEmpty())?.groupValues?.get(1)
            val handler = operations[name] ?: operations[".$field"] ?: return@rest Reply(200, errors("Unknown operation $name"))
            Reply(200, buildJsonObject { put("data", handler(call, variables)) })
        }
        installConfiguration()
        installAuth()
        installAccount()
        installCatalogue()
        installHome()
        installCart()
        installCheckout()
        installPayments()
        installOrders()
        installLoyalty()
        installVouchers()
        installShoppingLists()
        server.start()
    }

    /** Serves [method] requests whose path (without the leading slash) matches [pattern]. */
    fun rest(method: String, pattern: String, handler: (Call) -> Reply) {
        routes.add(0, Route(method, Regex(pattern), handler))
    }

    /** Answers the GraphQL operation [name] with the `data` object its handler builds. */
    fun graphql(name: String, handler: (Call, JsonObject) -> JsonElement) {
        operations[name] = handler
    }

    /** Answers the GraphQL operation whose first root field is [field], whatever its name. */
    fun graphqlField(field: String, handler: (Call, JsonObject) -> JsonElement) {
        operations[".$field"] = handler
    }

    fun ok(body: JsonElement) = Reply(200, body)

    fun errors(message: String): JsonElement = buildJsonObject {
        put("errors", Json.parseToJsonElement("""[{"message":${Json.encodeToString(JsonElement.serializer(), kotlinx.serialization.json.JsonPrimitive(message))}}]"""))
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { part ->
                val (key, value) = (part.split('=', limit = 2) + "").let { it[0] to it[1] }
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        val headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().decodeToString()
        var call = Call(exchange.requestMethod, path, query, headers, body)
        calls.add(call)
        // Tests read the state from their own thread: requests change it under the shop's lock.
        val reply = runCatching {
            synchronized(shop) { routes.firstNotNullOfOrNull { route ->
                route.pattern.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }?.let { match ->
                    call = Call(call.method, path, query, headers, body, match.groupValues.drop(1))
                    route.handler(call)
                }
            } } ?: Reply(404, buildJsonObject { put("message", kotlinx.serialization.json.JsonPrimitive("Not found: $path")) })
        }.getOrElse { Reply(500, buildJsonObject { put("message", kotlinx.serialization.json.JsonPrimitive(it.toString())) }) }
        val bytes = if (reply.body == JsonNull) ByteArray(0) else reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
