// Stand-in for Facebook's Graph API server (graph.facebook.com), which can't be reached here: an HTTPS
// server on 127.0.0.1, known to the test JVM as graph.fb.test (the hosts file in test resources), that
// answers GET /<version>/me with the asked fields of the person an access token belongs to and refuses
// other tokens as Graph does (OAuthException 190).
package mx.garsanex.stubs.facebook

import com.android.okhttp.HttpsHandler
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONObject

/** Serves [people] by their access tokens. Hand [domain] to `FacebookSdk.setFacebookDomain`. */
class GraphServer(private val people: Map<String, Person>) : AutoCloseable {

    class Person(val id: String, val firstName: String, val lastName: String)

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The access tokens of the requests served, in order. */
    val tokens = CopyOnWriteArrayList<String>()

    /** The SDK asks https://graph.<domain>/. */
    val domain: String get() = "fb.test:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        server.start()
    }

    private fun serve(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        tokens.add(query["access_token"].orEmpty())
        val person = people[query["access_token"]]
        val (status, body) = when {
            exchange.requestMethod != "GET" || !Regex("/v[0-9.]+/me").matches(exchange.requestURI.path) ->
                404 to error("Unknown path components: ${exchange.requestURI.path}", "OAuthException", 2500)
            person == null -> 400 to error("Invalid OAuth access token - Cannot parse access token", "OAuthException", 190)
            else -> 200 to JSONObject().apply {
                val fields = mapOf("id" to person.id, "first_name" to person.firstName, "last_name" to person.lastName,
                    "name" to "${person.firstName} ${person.lastName}")
                (query["fields"] ?: "id,name").split(',').forEach { field -> fields[field]?.let { put(field, it) } }
                put("id", person.id)
            }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(message: String, type: String, code: Int) =
        JSONObject().put("error", JSONObject().put("message", message).put("type", type).put("code", code))

    override fun close() = server.stop(0)

    private companion object {
        /**
         * The server's TLS, with its self-signed certificate for graph.fb.test, which the app's https
         * connections trust. They go through Android's own https stack (android-all's OkHttp), as on a
         * device: the JVM's refuses the SDK's GET, which always asks for chunked streaming. Set once per JVM.
         */
        val tls: SSLContext by lazy {
            val password = "stand-in".toCharArray()
            val keys = KeyStore.getInstance("PKCS12")
            GraphServer::class.java.getResourceAsStream("/facebook/graph.fb.test.p12")!!.use { keys.load(it, password) }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers
            val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers
            SSLContext.getInstance("TLS").apply { init(keyManagers, trustManagers, null) }.also {
                HttpsURLConnection.setDefaultSSLSocketFactory(it.socketFactory)
                URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") HttpsHandler() else null }
            }
        }
    }
}
