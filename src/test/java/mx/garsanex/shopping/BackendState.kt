package mx.garsanex.shopping

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.stubs.backend.StubBackend

/** The one cart the stand-in backend holds in these tests. */
internal fun StubBackend.cart() = shop.carts.values.single()

/** Product id to quantity in that cart. */
internal fun StubBackend.cartItems(): Map<String, Int> = synchronized(shop) { cart().items.toMap() }

/** Puts [items] in the backend's cart [cartId], as another device of the same user would. */
internal fun StubBackend.putInCart(cartId: String, vararg items: Pair<String, Int>) {
    shop.carts.getValue(cartId).items.putAll(items)
}

/** Someone else bought the last units of [productId]. */
internal fun StubBackend.soldOut(productId: String) {
    @Suppress("UNCHECKED_CAST")
    (shop.products as MutableMap<String, JsonObject>)[productId] =
        JsonObject(shop.products.getValue(productId) + ("stock" to JsonPrimitive(0)))
}

/** Ana's user record, her addresses and saved cards. */
internal fun StubBackend.ana() = shop.users.first { it.email == "ana@example.com" }

/** The orders Ana has placed, newest last. */
internal fun StubBackend.anasOrders() = shop.orders.filter { it.userId == ana().id }
