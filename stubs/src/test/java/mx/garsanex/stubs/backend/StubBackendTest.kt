package mx.garsanex.stubs.backend

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import mx.garsanex.mobile.features.auth.auth.data.AuthApiResponse
import mx.garsanex.mobile.features.auth.auth.data.toUser
import mx.garsanex.mobile.features.shopping.cart.data.CartApiResponse
import mx.garsanex.mobile.features.shopping.cart.domain.toCart
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.shopping.checkout.data.toCheckout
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

    private fun graphql(operation: String, token: String) = json.parseToJsonElement(
        call("POST", "graphql/", """{"operationName":"$operation","variables":{},"query":"query $operation { x }"}""", token)
    ).jsonObject.getValue("data").jsonObject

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
        val placed = json.parseToJsonElement(call("POST", "v1/checkout/complete",
            """{"checkoutId":"${cart.context.checkoutId}","zipCode":"06700","cartId":"$cartId","additionalData":{}}""", user.token))
            .jsonObject.getValue("order").jsonObject
        val orders = graphql("fetchOrders", user.token).getValue("myOrders").jsonObject.getValue("edges").jsonArray
            .map { it.jsonObject.getValue("node") as JsonObject }
        assertEquals(placed.str("number"), orders.first().str("number"))
        assertEquals(localized(129.0), orders.first().child("total").child("gross").str("localized"))
        assertEquals(placed.str("number"), json.parseToJsonElement(call("GET", "v2/orders?id=${placed.str("id")}", token = user.token))
            .jsonObject.child("data").str("number"))
    }
}
