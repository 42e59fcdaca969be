package mx.garsanex.stubs.backend

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import mx.garsanex.mobile.features.auth.auth.data.AuthApiResponse
import mx.garsanex.mobile.features.auth.auth.data.toUser
import mx.garsanex.mobile.features.shopping.cart.data.CartApiResponse
import mx.garsanex.mobile.features.shopping.cart.domain.toCart
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.shopping.checkout.data.toCheckout
import mx.garsanex.storage.account.FetchOrdersQuery
import mx.garsanex.storage.checkout.data.model.CheckoutCompleteApiResponse
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderDetailApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StubBackendTest {

    private val backend = StubBackend()
    private val http = HttpClient.newHttpClient()
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun stop() = backend.close()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val request = HttpRequest.newBuilder(URI.create(backend.url + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { token?.let { header("Authorization", it) } }
            .build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        assertEquals(path, 200, response.statusCode())
        return response.body()
    }

    /** The app's FetchOrdersQuery as Apollo sends it, and its answer read with the query's own adapters. */
    private fun orders(token: String): FetchOrdersQuery.Data {
        val query = FetchOrdersQuery(12, null)
        val request = okio.Buffer().also { buffer -> BufferedSinkJsonWriter(buffer).use { query.composeJsonRequest(it) } }.readUtf8()
        return query.parseJsonResponse(call("POST", "graphql/", request, token)).dataAssertNoErrors
    }

    @Test
    fun `the cart holds what was added and a placed order shows in the orders`() {
        val user = json.decodeFromString<AuthApiResponse>(
            call("POST", "v1/auth/login", """{"email":"ana@example.com","password":"secret123","device":"android","type":"email"}""")
        ).toUser()
        val created = json.decodeFromString<CartApiResponse>(
            call("POST", "v2/cart", """{"userId":"${user.userId}","postalCode":"06700","items":[]}""", user.token)
        ).toCart()
        val cartId = created.context.cartId
        call("POST", "v2/cart/$cartId/item?userId=${user.userId}",
            """{"items":[{"id":"101","variant":{"id":"${gid("ProductVariant", 101)}","value":2},"maturationOptions":[]}]}""", user.token)

        val cart = json.decodeFromString<CartApiResponse>(call("GET", "v2/cart?cartId=$cartId&userId=${user.userId}", token = user.token)).toCart()
        assertEquals(listOf("Manzana roja"), cart.items.map { it.name })
        assertEquals(2, cart.items.single().quantity)
        assertEquals(90.0, cart.priceBox.subtotal.amount, 0.001)

        val checkout = json.decodeFromString<CheckoutApiResponse>(call("POST", "v2/checkout",
            """{"items":[],"checkoutId":"${cart.context.checkoutId}","zipCode":"06700","address":"","coupon":"","checkoutAmount":90.0,"shippingMethodId":"","deliveryDate":""}""",
            user.token)).toCheckout()
        assertEquals(listOf("paymentMethodsComponent"), checkout.emptyComponents)
        assertTrue(checkout.components.single { it.type == "summaryComponent" }.data.options.last().price.text == localized(129.0))

        call("POST", "v1/checkout/payment", """{"checkoutId":"${cart.context.checkoutId}","gateway":"MANUAL","token":"cash"}""", user.token)
        val placed = json.decodeFromString<CheckoutCompleteApiResponse>(call("POST", "v1/checkout/complete",
            """{"checkoutId":"${cart.context.checkoutId}","zipCode":"06700","cartId":"$cartId","additionalData":{}}""", user.token)).order!!
        val latest = orders(user.token).myOrders.edges.first().node
        assertEquals(placed.number, latest.number)
        assertEquals(localized(129.0), latest.total.gross.localized)
        val detail = json.decodeFromString<OrderDetailApiResponse>(call("GET", "v2/orders?id=${placed.id}", token = user.token)).data!!
        assertEquals(listOf(2), detail.lines!!.map { it.quantity })
    }
}
