// Part of the stand-in backend: the cart holds what was added (v2/cart*, cart-bff summary, v1/cart fee).
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private const val FREE_SHIPPING = 500.0

/** CartApiResponse: the items with their quantities, the totals and the ids the checkout needs. */
internal fun StubBackend.cartAnswer(cart: Shop.Cart): JsonObject {
    val totals = shop.totals(cart)
    val (available, unavailable) = cart.items.keys.mapNotNull { shop.products[it] }.partition { it.int("stock") > 0 }
    return obj(
        "title" to obj("text" to "Mi carrito", "color" to "#333333"),
        "items" to available.map { card(it, cart.items[it.str("id")]) },
        "modifiedItems" to obj("items" to emptyList<Any>()),
        "unavailableItems" to obj(
            "title" to obj("text" to if (unavailable.isEmpty()) "" else "Productos no disponibles", "color" to "#DE1135"),
            "items" to unavailable.map { card(it, cart.items[it.str("id")]) },
        ),
        "priceBox" to obj(
            "itemsQuantity" to totals.quantity, "totalPrice" to money(totals.subtotal - totals.discount),
            "subtotalPrice" to money(totals.subtotal), "discount" to money(totals.discount),
        ),
        "button" to obj("text" to "Continuar", "color" to "#333333", "backgroundColor" to "#FBDC74",
            "enabled" to available.isNotEmpty(), "action" to "checkout"),
        "context" to obj("checkoutId" to gid("Checkout", cart.checkout.id), "checkoutToken" to cart.checkout.token,
            "postalCode" to cart.postalCode, "hasModifiedItems" to false, "validateStockV2Enabled" to (shop.users.firstOrNull { it.id == cart.userId }?.stockV2 == true), "cartGuid" to cart.id),
        "tracking" to obj("cartViewed" to event("Cart Viewed")),
    )
}

/** Sets each requested item's quantity (the app sends the new quantity, not an increment). */
private fun Shop.Cart.put(items: List<JsonObject>) = items.forEach { item ->
    val variant = item.child("variant")
    val quantity = if (variant.containsKey("value")) variant.int("value") else variant.int("quantity")
    val id = plainId(item.str("id"))
    if (quantity > 0) this.items[id] = quantity else this.items.remove(id)
}

internal fun StubBackend.installCart() {
    fun find(id: String?) = id?.let { shop.carts[it] }
    rest("GET", "v2/cart") { call ->
        val cart = find(call.query["cartId"]) ?: return@rest fail(404, "Carrito no encontrado")
        ok(cartAnswer(cart))
    }
    rest("POST", "v2/cart") { call ->
        val body = call.json
        val cart = shop.newCart(body.str("userId"), body.str("postalCode"))
        cart.put(body.objects("items"))
        ok(cartAnswer(cart))
    }
    rest("POST", "v2/cart/([^/]+)") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        call.json.str("postalCode").ifEmpty { null }?.let { cart.postalCode = it }
        call.query["userId"]?.ifEmpty { null }?.let { cart.userId = it }
        ok(cartAnswer(cart))
    }
    rest("POST", "v2/cart/([^/]+)/clear") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        cart.items.clear()
        ok(cartAnswer(cart))
    }
    rest("POST", "v2/cart/([^/]+)/consolidate") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        // Lines asking for more than is left are cut to the stock, or taken out when none is left.
        val modified = cart.items.mapNotNull { (id, quantity) ->
            val stock = shop.products[id]?.int("stock") ?: 0
            Triple(id, quantity, stock).takeIf { quantity > stock }
        }
        modified.forEach { (id, _, stock) -> if (stock > 0) cart.items[id] = stock else cart.items.remove(id) }
        ok(obj("modifiedItems" to obj(
            "title" to obj("text" to "Actualizamos tu carrito"),
            "button" to obj("text" to "Entendido", "color" to "#FFFFFF", "backgroundColor" to "#00A37C", "enabled" to true, "action" to "accept"),
            "items" to modified.map { (id, quantity, stock) ->
                obj("id" to id, "sku" to id, "updatedQuantity" to stock, "removedQuantity" to quantity - stock,
                    "quantityLabel" to obj("title" to obj("text" to shop.products[id]?.str("name")),
                        "subtitle" to obj("text" to if (stock > 0) "$stock de $quantity" else "Agotado")),
                    "image" to obj("url" to image("products", id)), "type" to if (stock > 0) "UPDATED" else "REMOVED")
            },
        ), "context" to cartAnswer(cart)["context"]))
    }
    rest("POST", "v2/cart/([^/]+)/item") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        cart.put(call.json.objects("items"))
        ok(cartAnswer(cart))
    }
    rest("PUT", "v2/cart/([^/]+)/item") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        cart.put(listOf(call.json.child("item")))
        ok(cartAnswer(cart))
    }
    rest("DELETE", "v2/cart/([^/]+)/item(?:/unavailable)?/([^/]+)") { call ->
        val cart = find(call.params[0]) ?: return@rest fail(404, "Carrito no encontrado")
        cart.items.remove(plainId(call.params[1]))
        ok(cartAnswer(cart))
    }
    rest("GET", "cart-bff/v2/cart") { call ->
        val cart = find(call.query["cartId"]) ?: return@rest fail(404, "Carrito no encontrado")
        val missing = FREE_SHIPPING - shop.totals(cart).subtotal
        ok(obj(
            "shippingThreshold" to obj("text" to if (missing > 0) "Te faltan ${localized(missing)} para el envío gratis" else "Tu envío es gratis",
                "bgColor" to "#F5F5F5", "textColor" to "#333333"),
            "button" to obj("text" to "Continuar", "bgColor" to "#FBDC74", "textColor" to "#333333", "enabled" to cart.items.isNotEmpty(), "action" to "checkout"),
            "topMessage" to obj("text" to "", "bgColor" to "#FFF4E5", "textColor" to "#333333", "icon" to ""),
        ))
    }
    // The legacy cart screen's delivery fee (v1/cart): free from FREE_SHIPPING on, else what is missing.
    rest("POST", "v1/cart") { call ->
        val missing = FREE_SHIPPING - call.json.num("basketValue")
        ok(obj("deliveryFee" to obj("text" to if (missing > 0) "Te faltan ${localized(missing)} para el envío gratis" else "Tu envío es gratis",
            "bg_color" to "#F5F5F5", "text_color" to "#333333", "icon" to "")))
    }
}
