package mx.garsanex.shopping

import mx.garsanex.stubs.backend.StubBackend

/** Product id to quantity in the (single) cart the stand-in backend holds. */
internal fun StubBackend.cartItems(): Map<String, Int> = shop.carts.values.single().items.toMap()

/** Puts [items] in the backend's cart [cartId], as another device of the same user would. */
internal fun StubBackend.putInCart(cartId: String, vararg items: Pair<String, Int>) {
    shop.carts.getValue(cartId).items.putAll(items)
}
