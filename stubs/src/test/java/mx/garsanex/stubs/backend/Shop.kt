// Part of the stand-in backend: in-memory users, carts, checkouts and orders over backend/data.json.
package mx.garsanex.stubs.backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonObject

internal class Shop(private val data: JsonObject) {

    class User(
        val id: String, var email: String, var password: String, var firstName: String, var lastName: String,
        var phone: String, var birthdate: String, var taxId: String, var dni: String, var newsletter: Boolean,
        var referralCode: String, var loyaltyStatus: String, val movements: MutableList<JsonObject>,
        val addresses: MutableList<JsonObject>, val cards: MutableList<JsonObject>,
    ) {
        /** The wallet's balance: the sum of its movements (description, order, created, expiryDate, amount). */
        val wallet: Double get() = movements.sumOf { it.num("amount") }
        /** The server's flag for the web order confirmation (OrderComplete.isOrdersV2Enabled). */
        var ordersV2 = false
        /** The server's flag for the cart's stock validation v2 (CartContext.validateStockV2Enabled: unavailable lines listed). */
        var stockV2 = false
    }

    class Cart(val id: String, var userId: String, var postalCode: String, val checkout: Checkout) {
        /** Product id to quantity, in the order they were added. */
        val items = LinkedHashMap<String, Int>()
    }

    class Checkout(val id: Int, val token: String) {
        var addressId = ""
        var slot: JsonObject? = null
        var note = ""
        var coupon = ""
        /** The chosen payment: id, gateway, brand, lastDigits, title. */
        var payment: JsonObject? = null
        /** Set when the checkout timed out on the server; the next checkout creation renews it. */
        var expired = false
    }

    class Order(
        val id: Int, val number: String, val token: String, val userId: String, var status: String,
        var statusDisplay: String, val lines: MutableMap<String, Int>, var totals: Totals, val address: JsonObject?,
        var slot: JsonObject, val payment: JsonObject?, val note: String, val email: String,
    ) {
        /** The survey answers sent for this order (id, response, type), as the app sends them. */
        var answers = emptyList<JsonObject>()
        var rated = false
        /** The order an edit of this one made (createChildOrder): the units added, delivered with this order. */
        var child: Order? = null
    }

    class Totals(val quantity: Int, val subtotal: Double, val discount: Double, val shipping: Double, val coupon: String) {
        val total: Double get() = subtotal - discount + shipping
    }

    private val ids = AtomicInteger(1000)
    val currency = data.str("currency")
    val products: Map<String, JsonObject> = data.objects("products").associateBy { it.str("id") }
    val departments: List<JsonObject> = data.objects("departments")
    val collections: List<JsonObject> = data.objects("collections")
    val brands: List<JsonObject> = data.objects("brands")
    val slots: List<JsonObject> = data.objects("slots")
    val vouchers: List<JsonObject> = data.objects("vouchers")
    val users: MutableList<User> = data.objects("users").map { it.toUser() }.toMutableList()
    val tokens = mutableMapOf<String, User>()
    val carts = mutableMapOf<String, Cart>()
    val orders = mutableListOf<Order>()
    /** Whether the shop runs a header on its home now: v1/home then sends it first (greeting, zip code, search placeholder, a shopper's picture). */
    var homeHeader = false

    init {
        data.objects("orders").forEach { seed ->
            val user = users.first { it.id == seed.str("userId") }
            val lines = seed.objects("lines").associate { it.str("productId") to it.int("quantity") }
            val slot = slots[seed.int("slot")]
            placeOrder(user, lines, totals(lines, slot, ""), user.addresses.firstOrNull(), slot,
                obj("id" to "cash", "gateway" to seed.str("gateway")), "", seed.str("number")).apply {
                status = seed.str("status")
                statusDisplay = seed.str("statusDisplay")
            }
        }
    }

    fun nextId() = ids.incrementAndGet()

    /** The user of an Authorization header ("JWT <token>" or the bare token); null for guests. */
    fun user(authorization: String?): User? =
        authorization?.removePrefix("JWT ")?.trim()?.let { tokens[it] }

    fun user(call: StubBackend.Call) = user(call.header("Authorization"))

    fun login(user: User): String = "tok-${UUID.randomUUID()}".also { tokens[it] = user }

    fun register(email: String, password: String, firstName: String, lastName: String, phone: String) =
        User(nextId().toString(), email, password, firstName, lastName, phone, "", "", "", false,
            "REF${ids.get()}", "not_eligible", mutableListOf(), mutableListOf(), mutableListOf()).also { users.add(it) }

    fun newCart(userId: String, postalCode: String) =
        Cart(UUID.randomUUID().toString(), userId, postalCode, Checkout(nextId(), UUID.randomUUID().toString()))
            .also { carts[it.id] = it }

    fun cartOfCheckout(checkoutId: String): Cart? =
        carts.values.firstOrNull { it.checkout.id.toString() == plainId(checkoutId) || it.checkout.token == checkoutId }

    fun categoryOf(product: JsonObject): JsonObject =
        departments.flatMap { it.objects("categories") }.first { it.str("id") == product.str("categoryId") }

    fun departmentOf(categoryId: String): JsonObject? =
        departments.firstOrNull { department -> department.objects("categories").any { it.str("id") == categoryId } }

    /** The products of a department or a category. */
    fun productsIn(id: String): List<JsonObject> = products.values.filter {
        it.str("categoryId") == id || departmentOf(it.str("categoryId"))?.str("id") == id
    }

    fun productsOfCollection(id: String) = products.values.filter { plainId(id) in it.strings("collections") }

    fun productsOfBrand(name: String) = products.values.filter {
        it.str("brand").equals(name, true) || brands.any { b -> b.str("id") == plainId(name) && b.str("name") == it.str("brand") }
    }

    fun search(query: String) = products.values.filter { product ->
        query.isBlank() || query.split(' ').filter { it.isNotBlank() }.all { word ->
            listOf("name", "description", "brand").any { product.str(it).contains(word, ignoreCase = true) } ||
                categoryOf(product).str("name").contains(word, ignoreCase = true)
        }
    }

    fun price(productId: String) = products[productId]?.num("price") ?: 0.0

    fun voucher(code: String) = vouchers.firstOrNull { it.str("code").equals(code, ignoreCase = true) }

    fun totals(all: Map<String, Int>, slot: JsonObject?, coupon: String): Totals {
        val items = all.filterKeys { (products[it]?.int("stock") ?: 0) > 0 }
        val subtotal = items.entries.sumOf { (id, quantity) -> price(id) * quantity }
        val voucher = voucher(coupon)?.takeIf { subtotal >= it.num("mov") }
        val discount = when (voucher?.str("discountType")) {
            null -> 0.0
            "PERCENTAGE" -> subtotal * voucher.num("discountAmount") / 100
            else -> minOf(voucher.num("discountAmount"), subtotal)
        }
        return Totals(items.values.sum(), subtotal, discount, (slot ?: slots.first()).num("price"), voucher?.str("code").orEmpty())
    }

    fun totals(cart: Cart) = totals(cart.items, cart.checkout.slot, cart.checkout.coupon)

    fun placeOrder(
        user: User?, lines: Map<String, Int>, totals: Totals, address: JsonObject?, slot: JsonObject,
        payment: JsonObject?, note: String, number: String? = null,
    ): Order {
        val id = nextId()
        val order = Order(id, number ?: id.toString(), UUID.randomUUID().toString(), user?.id.orEmpty(), "PLACED",
            "Confirmado", LinkedHashMap(lines), totals, address, slot, payment, note, user?.email.orEmpty())
        orders.add(order)
        return order
    }

    /** Adds [added] (product id to units) to [order]'s child order, made at its first edit. */
    fun editOrder(order: Order, added: Map<String, Int>): Order {
        val child = order.child ?: Order(nextId(), "${order.number}-1", UUID.randomUUID().toString(), order.userId, order.status,
            order.statusDisplay, LinkedHashMap(), order.totals, order.address, order.slot, order.payment, "", order.email)
        added.forEach { (id, quantity) -> child.lines[id] = (child.lines[id] ?: 0) + quantity }
        // the child travels with its order: no shipping of its own
        child.totals = totals(child.lines, order.slot, "").let { Totals(it.quantity, it.subtotal, it.discount, 0.0, "") }
        order.child = child
        return child
    }

    /** The order or child order of [id]. */
    fun order(id: String): Order? = orders.flatMap { listOfNotNull(it, it.child) }.firstOrNull { it.id.toString() == plainId(id) || it.number == id || it.token == id }

    private fun JsonObject.toUser() = User(
        str("id"), str("email"), str("password"), str("firstName"), str("lastName"), str("phone"), str("birthdate"),
        str("taxId"), str("dni"), bool("newsletter"), str("referralCode"), str("loyaltyStatus"), objects("wallet").toMutableList(),
        objects("addresses").toMutableList(), objects("cards").toMutableList(),
    )
}
