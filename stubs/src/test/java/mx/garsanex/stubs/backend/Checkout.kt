// Part of the stand-in backend: the checkout totals its cart; completing it places the order.
package mx.garsanex.stubs.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.JsonObject

private fun content(text: String, color: String = "#333333") = obj("text" to text, "color" to color, "backgroundColor" to "#FFFFFF")

private fun row(title: String, subtitle: String, action: String, vararg extra: Pair<String, Any?>) =
    obj("type" to action, "title" to content(title), "subtitle" to content(subtitle, "#666666"), "label" to content(""),
        "price" to content(""), "oldPrice" to content(""), "action" to action, *extra)

/** A summary line: every content the app maps carries its colours (an empty text shows nothing). */
private fun line(title: String, price: String) = obj("title" to content(title), "price" to content(price), "oldPrice" to content(""))

private fun section(type: String, title: String, rows: List<JsonObject>) = obj("type" to type, "data" to obj("title" to title, "rows" to rows))

private val weekDay = DateTimeFormatter.ofPattern("EEE", Locale.forLanguageTag("es-MX"))
private val shortDate = DateTimeFormatter.ofPattern("d MMM", Locale.forLanguageTag("es-MX"))

/** A slot's [date] ("2030-01-15") as the slots' day card (92dp wide) words it: a short week day over a short date, "Mié" to "15 ene". */
internal fun dayAndDate(date: String) = LocalDate.parse(date).let { day ->
    day.format(weekDay).trimEnd('.').replaceFirstChar { it.uppercase() } to day.format(shortDate).trimEnd('.')
}

/** CheckoutApiResponse: the address, slot, payment and summary sections of [cart]'s checkout; the answer to a
 *  coupon ([couponFirst]) lists the coupon first among the payment options, as the app takes that one as the coupon. */
internal fun StubBackend.checkoutAnswer(cart: Shop.Cart, user: Shop.User?, couponFirst: Boolean = false): JsonObject {
    val checkout = cart.checkout
    val totals = shop.totals(cart)
    val address = user?.addresses?.firstOrNull { it.str("id") == checkout.addressId }
    val payment = checkout.payment
    val slots = shop.slots.map { slot ->
        val selected = slot == checkout.slot
        row(slot.str("day"), slot.str("time"), "setSlot", "selected" to selected, "price" to content(localized(slot.num("price"))),
            "outline" to if (selected) "#008263" else "#CCCCCC", "backgroundColor" to if (selected) "#C8E2DB" else "#FFFFFF",
            "context" to obj("deliveryDate" to slot.str("deliveryDate"), "shippingMethodId" to slot.str("shippingMethodId")))
    }
    val summary = listOfNotNull(
        line("Productos (${totals.quantity})", localized(totals.subtotal)),
        line("Envío", localized(totals.shipping)),
        line("Descuento ${totals.coupon}", "-" + localized(totals.discount)).takeIf { totals.discount > 0 },
        line("Total", localized(totals.total)),
    )
    return obj(
        "components" to listOf(
            section("addressComponent", "Dirección de entrega", listOf(
                if (address == null) row("Agrega una dirección", "", "selectAddress")
                else row(address.str("streetAddress1") + " " + address.str("streetAddress2"), address.str("cityArea") + ", " + address.str("postalCode"), "selectAddress"),
                row("Notas de entrega", checkout.note.ifEmpty { "Agrega una nota" }, "addNote"),
            )),
            section("slotsComponent", "Horario de entrega", slots + row("Ver más horarios", "", "fetchSlots")),
            section("paymentMethodsComponent", "Método de pago", listOf(
                row(payment?.str("title") ?: "Elige un método de pago", "", "fetchPaymentMethods"),
                row("Cupón", totals.coupon.ifEmpty { "Agrega un cupón" }, "fetchCoupons"),
            ).let { if (couponFirst) it.reversed() else it }),
            section("summaryComponent", "Resumen", summary),
        ),
        "componentOrder" to listOf("addressComponent", "slotsComponent", "paymentMethodsComponent", "summaryComponent"),
        "emptyComponents" to listOfNotNull(
            "addressComponent".takeIf { address == null }, "slotsComponent".takeIf { checkout.slot == null },
            "paymentMethodsComponent".takeIf { payment == null },
        ),
        "notification" to content(""),
        "button" to obj("text" to "Pagar ${localized(totals.total)}", "color" to "#333333", "backgroundColor" to "#FBDC74",
            "icon" to "", "action" to payment?.str("gateway").orEmpty()),
        "context" to obj(
            "token" to checkout.token, "checkoutId" to gid("Checkout", checkout.id), "containsAlcohol" to false, "zipCode" to cart.postalCode,
            "preselected" to obj("slot" to checkout.slot?.str("deliveryDate").orEmpty(), "address" to checkout.addressId,
                "paymentMethod" to payment?.str("id").orEmpty()),
            "paymentMethod" to payment?.let { obj("id" to it.str("id"), "brand" to it.str("brand"), "gateway" to it.str("gateway")) },
        ),
        "tracking" to obj("checkoutStepViewed" to event("Checkout Step Viewed"), "checkoutStepCompleted" to event("Checkout Step Completed")),
    )
}

/** The payment [token] names for [user]: a saved card, or cash on delivery. */
internal fun StubBackend.payment(user: Shop.User?, gateway: String, token: String): JsonObject {
    val card = user?.cards?.firstOrNull { it.str("id") == plainId(token) || it.str("tokenId") == token }
    if (card != null) return obj("id" to card.str("id"), "gateway" to card.str("gateway"), "brand" to card.str("brand"),
        "lastDigits" to card.str("lastDigits"), "title" to "${card.str("brand").uppercase()} •••• ${card.str("lastDigits")}")
    val cash = data.child("cashPayment")
    return if (gateway == cash.str("gateway") || gateway.isEmpty()) JsonObject(cash + ("brand" to json("")))
        else obj("id" to token, "gateway" to gateway, "brand" to gateway.lowercase(), "lastDigits" to "", "title" to (onlinePayments[gateway] ?: gateway))
}

/** The voucher problem with [code] on [cart], or null when it applies. */
private fun StubBackend.voucherError(cart: Shop.Cart, code: String): String? {
    val voucher = shop.voucher(code)?.takeIf { it in vouchersOf(shop.users.firstOrNull { u -> u.id == cart.userId }) }
        ?: return "El cupón $code no es válido"
    return "La compra mínima es ${localized(voucher.num("mov"))}".takeIf { shop.totals(cart).subtotal < voucher.num("mov") }
}

private fun StubBackend.gqlCheckout(cart: Shop.Cart, user: Shop.User?): JsonObject {
    val totals = shop.totals(cart)
    fun price(amount: Double) = obj("__typename" to "TaxedMoney", "gross" to obj("amount" to amount, "localized" to localized(amount)))
    return obj(
        "id" to gid("Checkout", cart.checkout.id), "token" to cart.checkout.token, "minAmountOrder" to 0, "quantity" to totals.quantity,
        "quantityDiscountedProducts" to 0, "totalDiscounts" to obj("localized" to localized(totals.discount)),
        "subtotalPrice" to obj("gross" to obj("amount" to totals.subtotal, "localized" to localized(totals.subtotal)),
            "tax" to obj("amount" to 0.0, "localized" to localized(0.0))),
        "shippingPrice" to price(totals.shipping), "shippingPriceDiscounted" to price(0.0), // what came off the shipping: none
        "isShippingFree" to (totals.shipping == 0.0), "shippingFreeLabel" to "", "discountName" to totals.coupon,
        "voucherCode" to totals.coupon, "discountType" to "VOUCHER", "discountAmount" to obj("amount" to totals.discount, "localized" to localized(totals.discount)),
        "totalPrice" to JsonObject(price(totals.total) + ("currency" to json(shop.currency))),
        "wallet" to money(0.0, shop.currency),
        "discounts" to listOfNotNull(obj("__typename" to "Discount", "amount" to obj("amount" to totals.discount, "localized" to localized(totals.discount)),
            "type" to "VOUCHER").takeIf { totals.discount > 0 }),
        "cashback" to obj("__typename" to "Cashback", "label" to "", "condition" to "", "amount" to obj("amount" to 0.0, "localized" to localized(0.0))),
        "user" to obj("__typename" to "User", "loyalty" to obj("status" to user?.loyaltyStatus, "ordersCounter" to 0, "ordersPercent" to 0.0)),
    )
}

internal fun StubBackend.installCheckout() {
    fun cartOf(id: String) = shop.cartOfCheckout(id)
    fun answer(call: StubBackend.Call, cart: Shop.Cart?, couponFirst: Boolean = false) =
        cart?.let { ok(checkoutAnswer(it, shop.user(call), couponFirst)) } ?: fail(404, "Checkout no encontrado")

    rest("POST", "v2/checkout") { call ->
        val body = call.json
        val cart = cartOf(body.str("checkoutId")) ?: return@rest fail(404, "Checkout no encontrado")
        val user = shop.user(call)
        val checkout = cart.checkout
        if (cart.items.isEmpty()) body.objects("items").forEach { cart.items[plainId(it.str("id"))] = it.int("quantity") }
        body.str("zipCode").ifEmpty { null }?.let { cart.postalCode = it }
        body.str("address").ifEmpty { null }?.let { checkout.addressId = plainId(it) }
        if (checkout.addressId.isEmpty()) checkout.addressId = user?.defaultAddress()?.str("id").orEmpty()
        shop.slots.firstOrNull { it.str("deliveryDate") == body.str("deliveryDate") }?.let { checkout.slot = it }
        if (checkout.slot == null) checkout.slot = shop.slots.first()
        body.str("coupon").takeIf { it.isNotEmpty() && voucherError(cart, it) == null }?.let { checkout.coupon = it }
        answer(call, cart)
    }
    rest("POST", "v2/checkout/address") { call ->
        val cart = cartOf(call.json.str("checkoutId"))
        cart?.checkout?.addressId = plainId(call.json.str("shippingAddressId"))
        answer(call, cart)
    }
    rest("POST", "v2/checkout/slots") { call ->
        val body = call.json
        val cart = cartOf(body.str("checkoutId"))
        val slot = shop.slots.firstOrNull { it.str("deliveryDate") == body.str("deliveryDate") } ?: return@rest fail(400, "Horario no disponible")
        cart?.checkout?.slot = slot
        answer(call, cart)
    }
    rest("POST", "v2/checkout/note") { call ->
        val cart = cartOf(call.json.str("checkoutId"))
        cart?.checkout?.note = call.json.str("note")
        answer(call, cart)
    }
    rest("POST", "v2/checkout/coupons") { call ->
        val body = call.json
        val cart = cartOf(body.str("checkoutId")) ?: return@rest fail(404, "Checkout no encontrado")
        val code = body.str("coupon")
        if (code.isNotEmpty()) voucherError(cart, code)?.let { return@rest fail(400, it) }
        cart.checkout.coupon = code
        answer(call, cart, couponFirst = true)
    }
    rest("GET", "v1/slots") { call ->
        val cart = call.query["token"]?.let { cartOf(it) }
        ok(obj("title" to "Elige tu horario", "subtitle" to "Entregamos en tu zona", "isLoyaltyUser" to false,
            "slots" to shop.slots.groupBy { it.str("date") }.map { (date, slots) ->
                val (day, shortDate) = dayAndDate(date)
                obj("day" to day, "date" to shortDate, "shippingMethod" to slots.first().str("shippingMethodId"),
                    "textColor" to "#333333", "backgroundColor" to "#FFFFFF",
                    "options" to slots.map { slot ->
                        obj("time" to slot.str("time"), "deliveryDate" to slot.str("deliveryDate"), "price" to localized(slot.num("price")),
                            "enabled" to true, "showLoyaltyIcon" to false, "textColor" to "#333333",
                            "backgroundColor" to if (slot == cart?.checkout?.slot) "#C8E2DB" else "#FFFFFF")
                    })
            },
            "button" to obj("text" to "Confirmar horario", "textColor" to "#333333", "backgroundColor" to "#FBDC74"),
            "tracking" to emptyList<Any>()))
    }
    rest("POST", "v1/checkout/complete") { call ->
        val body = call.json
        val cart = body.str("cartId").let { shop.carts[it] } ?: cartOf(body.str("checkoutId")) ?: return@rest fail(404, "Checkout no encontrado")
        val user = shop.user(call) ?: shop.users.firstOrNull { it.id == cart.userId }
        val lines = cart.items.filterKeys { (shop.products[it]?.int("stock") ?: 0) > 0 }
        if (lines.isEmpty()) return@rest ok(obj("modal" to obj("title" to obj("text" to "Tu carrito está vacío"))))
        val checkout = cart.checkout
        // A saved card its bank declines (the card's "declined" mark) places no order.
        user?.cards?.firstOrNull { it.str("id") == checkout.payment?.str("id") && it.bool("declined") }?.let { card ->
            return@rest ok(obj(
                "modal" to obj("title" to obj("text" to "Pago rechazado"),
                    "subtitle" to obj("text" to "Tu banco rechazó la tarjeta •••• ${card.str("lastDigits")}"),
                    "suggestions" to obj("title" to obj("text" to "¿Cómo quieres continuar?"), "options" to listOf(
                        obj("title" to "Pagar en efectivo", "action" to "CONTINUE_WITH_CASH"),
                        obj("title" to "Elegir otro método", "action" to "CHOOSE_ANOTHER_METHOD")))),
                "tracking" to obj("orderRejected" to event("Order Rejected")),
            ))
        }
        val order = shop.placeOrder(user, lines, shop.totals(cart), user?.addresses?.firstOrNull { it.str("id") == checkout.addressId },
            checkout.slot ?: shop.slots.first(), checkout.payment ?: payment(user, "", ""), checkout.note)
        shop.carts.remove(cart.id)
        ok(obj(
            "order" to obj("id" to gid("Order", order.id), "token" to order.token, "number" to order.number,
                "firstPurchase" to (shop.orders.count { it.userId == order.userId } == 1), "isPaid" to (order.payment?.str("gateway") != "MANUAL"),
                "paymentStatus" to "NOT_CHARGED", "userEmail" to order.email),
            "tracking" to obj("orderCompleted" to event("Order Completed")),
            "isOrdersV2Enabled" to (user?.ordersV2 == true),
        ))
    }
    graphql("discountCode") { call, variables ->
        val cart = cartOf(variables.str("checkoutId"))
            ?: return@graphql obj("checkoutUpdateVoucher" to obj("checkout" to null, "voucherNotifications" to null,
                "errors" to errorList("checkoutId", "Checkout no encontrado")))
        val code = variables.str("discountCode")
        val error = code.takeIf { it.isNotEmpty() }?.let { voucherError(cart, it) }
        if (error == null) cart.checkout.coupon = code
        obj("checkoutUpdateVoucher" to obj(
            "checkout" to gqlCheckout(cart, shop.user(call)),
            "voucherNotifications" to emptyList<Any>(),
            "errors" to if (error == null) emptyList() else errorList("voucherCode", error),
        ))
    }
    // The legacy cart's order minimum: the shop has none (its checkouts say minAmountOrder 0).
    graphql("minPurchaseAmount") { _, _ -> obj("minPurchaseAmount" to obj("amount" to 0, "localized" to localized(0.0))) }
    graphql("createCheckout") { call, variables ->
        val user = shop.user(call)
        val input = variables.child("checkoutCreateInput")
        val cart = shop.carts.values.lastOrNull { it.userId == user?.id } ?: shop.newCart(user?.id.orEmpty(), input.str("postalCode"))
        if (cart.checkout.expired) {
            // The expired checkout is renewed; the request that found it is told it no longer resolves.
            cart.checkout.expired = false
            return@graphql obj("checkoutCreate" to obj("checkout" to null,
                "errors" to errorList(null, "Couldn't resolve to a node: ${gid("Checkout", cart.checkout.id)}")))
        }
        cart.items.clear()
        input.objects("lines").forEach { cart.items[plainId(it.str("variantId"))] = it.int("quantity") }
        val checkout = gqlCheckout(cart, user)
        obj("checkoutCreate" to obj("errors" to emptyList<Any>(), "checkout" to obj(
            "__typename" to "Checkout", "id" to checkout["id"], "token" to checkout["token"], "quantity" to checkout["quantity"],
            "minAmountOrder" to 0, "minAmountOrderForDisplay" to localized(0.0), "subtotalPrice" to obj("__typename" to "TaxedMoney", "gross" to (checkout["subtotalPrice"] as JsonObject)["gross"]),
            "lines" to cart.items.map { (id, quantity) ->
                obj("id" to gid("CheckoutLine", id), "quantity" to quantity,
                    "totalPrice" to obj("__typename" to "TaxedMoney", "gross" to obj("amount" to shop.price(id) * quantity, "localized" to localized(shop.price(id) * quantity))),
                    "variant" to obj("id" to gid("ProductVariant", id), "product" to shop.products[id]?.let { gqlProduct(it, quantity) }))
            },
        )))
    }
    graphqlField("removeUnavailableVariants") { _, variables ->
        val lines = variables.child("linesCheckInput").objects("lines").ifEmpty { variables.objects("lines") }
        obj("removeUnavailableVariants" to obj("errors" to emptyList<Any>(), "modifiedVariants" to lines.mapNotNull { line ->
            val product = shop.products[plainId(line.str("variantId"))]?.takeIf { it.int("stock") <= 0 } ?: return@mapNotNull null
            obj("productId" to gid("Product", product.str("id")), "name" to product.str("name"), "quantity" to 0, // what is left of the line: none
                "price" to product.num("price"), "priceForDisplay" to localized(product.num("price")),
                "imageUrl" to image("products", product.str("id")), "maturationOptions" to line.str("maturationOptions").ifEmpty { "{}" })
        }))
    }
}
