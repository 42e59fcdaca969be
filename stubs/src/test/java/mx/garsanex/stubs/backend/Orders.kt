// Part of the stand-in backend: placed orders, list, detail, lines, edits, reschedule, rating.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

private fun gross(amount: Double, currency: String) = obj("gross" to money(amount, currency))

/**
 * The orderTrackingFragment events: placed, then delivered. The app names them in lower case
 * ("placed" is the state an order can be edited in) and reads the active one as the current state.
 */
private fun tracking(order: Shop.Order) = listOf("placed" to "Pedido confirmado", "delivered" to "Pedido entregado").map { (name, display) ->
    obj("name" to name, "displayName" to display, "timestamp" to order.slot.str("deliveryDate"),
        "active" to (name == order.status.lowercase()), "trackLink" to "", "minEta" to "", "maxEta" to "")
}

/** The order's delivery day as the app shows it as sent ("Mié 15 ene"), the words of the slots' day card. */
internal fun arrivalDate(order: Shop.Order) = dayAndDate(order.slot.str("date")).let { (day, date) -> "$day $date" }

private fun StubBackend.mine(call: StubBackend.Call) = shop.orders.filter { it.userId == shop.user(call)?.id }

private fun StubBackend.orderOf(call: StubBackend.Call, id: String) = shop.order(id)?.takeIf { it.userId == shop.user(call)?.id }

private fun paymentName(order: Shop.Order) = order.payment?.str("title")?.ifEmpty { null } ?: order.payment?.str("gateway").orEmpty()

/** OrderDetailApiResponse data: totals, address, payment, lines and tracking of [order]. */
private fun StubBackend.detail(order: Shop.Order): JsonObject {
    val totals = order.totals
    val dayAndHours = "${order.slot.str("day")} ${order.slot.str("time")}"
    return obj(
        "id" to gid("Order", order.id), "number" to order.number, "token" to order.token, "status" to order.status,
        "activeStatus" to order.status, "canBeRescheduledByUser" to (order.status != "DELIVERED"), "customerNote" to order.note,
        "deliveryDate" to order.slot.str("deliveryDate"), "humanizeDeliveryDate" to dayAndHours,
        "timeRange" to order.slot.str("time"), "arrivedEstimatedDate" to arrivalDate(order), "arrivedEstimatedTime" to order.slot.str("time"),
        // an arrival estimate only while the order is on its way, its day with its hours (the detail then hides
        // its delivery block); a delivered one shows its date instead
        "arrivedEstimatedTitleFirst" to "Llega".takeIf { order.status != "DELIVERED" },
        "arrivedEstimatedTitleSecond" to dayAndHours,
        "subtotal" to obj("gross" to money(totals.subtotal, shop.currency), "tax" to obj("amount" to 0.0, "localized" to localized(0.0))),
        "total" to gross(totals.total, shop.currency), "deliveredOrderTotal" to gross(totals.total, shop.currency),
        "shippingPrice" to gross(totals.shipping, shop.currency), "shippingPriceDiscounted" to gross(0.0, shop.currency), // what came off the shipping: no shipping discounts here
        "isShippingFree" to (totals.shipping == 0.0), "shippingFreeLabel" to "Envío gratis",
        "discountAmount" to obj("amount" to totals.discount, "localized" to localized(totals.discount)), "discountType" to "VOUCHER",
        "discounts" to listOfNotNull(obj("type" to "VOUCHER", "gross" to money(totals.discount, shop.currency)).takeIf { totals.discount > 0 }),
        "walletUsed" to money(0.0, shop.currency), "hasChildren" to (order.child != null),
        "childOrders" to listOfNotNull(order.child?.let { obj("id" to gid("Order", it.id)) }), "showMap" to false,
        "shippingAddress" to order.address?.let { address(it) },
        "lastPayment" to obj("gateway" to order.payment?.str("gateway"),
            "creditCard" to obj("brand" to order.payment?.str("brand"), "lastDigits" to order.payment?.str("lastDigits"))),
        "lines" to order.lines.mapNotNull { (id, quantity) ->
            val product = shop.products[id] ?: return@mapNotNull null
            obj("id" to gid("OrderLine", "${order.id}-$id"), "isFree" to false, "maturationOptions" to "{}", "quantity" to quantity,
                "quantityForDisplay" to display(product, quantity), "thumbnail" to obj("url" to image("products", id)),
                "total" to gross(shop.price(id) * quantity, shop.currency),
                "variant" to obj("id" to gid("ProductVariant", id), "isPiece" to product.bool("isPiece"), "product" to card(product)))
        },
        "orderTrackingEvents" to tracking(order),
    )
}

/** An order line's quantity as a shop shows it: a product sold by weight in its unit ("2 kg"), a piece product bare. */
private fun display(product: JsonObject, quantity: Int) = if (product.bool("isPiece")) "$quantity" else "$quantity ${product.str("weightUnit")}"

private fun StubBackend.day(slots: List<JsonObject>) = slots.firstOrNull()?.let { first ->
    val (year, month, day) = first.str("date").split('-')
    val money = { amount: Double -> obj("__typename" to "Money", "amount" to amount, "localized" to localized(amount)) }
    obj("__typename" to "AvailableSlots", "year" to year,
        // the app shows the month as sent, by name ("enero")
        "month" to java.time.Month.of(month.toInt()).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale("es")), "day" to day.toInt(), "weekDay" to first.str("day"),
        "maxCashbackMoney" to money(0.0), "hasAvailableSlots" to true, "priceDescription" to "",
        "shippingMethod" to obj("id" to first.str("shippingMethodId")),
        "hours" to slots.map { slot ->
            // the app sends "slot" back as the delivery date it picks (and reads it as a date)
            obj("available" to true, "availableForLoyaltyUser" to true, "slot" to slot.str("deliveryDate"),
                "startInterval" to interval(slot, 0), "endInterval" to interval(slot, 1), "price" to money(slot.num("price")),
                "maxPrice" to obj("localized" to localized(slot.num("price"))),
                "cashback" to obj("available" to false, "message" to "", "cashbackMoney" to money(0.0)))
        })
}

/** The [end]th hour of the slot's "HH:mm - HH:mm" time as the app reads an interval ("9:00AM"). */
private fun interval(slot: JsonObject, end: Int) = java.time.LocalTime.parse(slot.str("time").split(" - ")[end])
    .format(java.time.format.DateTimeFormatter.ofPattern("h:mma", java.util.Locale.ENGLISH))

internal fun StubBackend.installOrders() {
    graphql("fetchOrders") { call, _ ->
        obj("myOrders" to obj("edges" to mine(call).reversed().map { order ->
            obj("node" to obj("__typename" to "Order", "id" to gid("Order", order.id), "number" to order.number, "status" to order.status,
                "statusDisplay" to order.statusDisplay, "total" to obj("gross" to obj("localized" to localized(order.totals.total))),
                "hasChildren" to (order.child != null), "orderTrackingEvents" to tracking(order)))
        }))
    }
    rest("GET", "v2/orders") { call ->
        val order = orderOf(call, call.query["id"].orEmpty()) ?: return@rest fail(404, "Pedido no encontrado")
        ok(obj("data" to detail(order)))
    }
    graphql("fetchOrderLines") { call, variables ->
        val order = orderOf(call, variables.str("id"))
        obj("order" to order?.let {
            obj("__typename" to "Order", "id" to gid("Order", it.id), "status" to it.status, "lines" to it.lines.mapNotNull { (id, quantity) ->
                val product = shop.products[id] ?: return@mapNotNull null
                obj("id" to gid("OrderLine", "${it.id}-$id"), "quantity" to quantity, "maturationOptions" to "{}",
                    "thumbnail" to obj("url" to image("products", id)), "productName" to product.str("name"), "quantityForDisplay" to display(product, quantity),
                    "variant" to obj("id" to gid("ProductVariant", id), "product" to gqlProduct(product)),
                    "total" to obj("gross" to obj("localized" to localized(shop.price(id) * quantity))), "isFree" to false)
            })
        })
    }
    graphql("fetchOrderPaymentMethod") { call, variables ->
        val order = orderOf(call, variables.str("id"))
        obj("childOrderPayment" to order?.let {
            // paymentMethod is the method as the edit's confirmation names it to the shopper ("charged to: ..."), not its gateway code
            obj("iconUrl" to image("cards", it.payment?.str("brand").orEmpty()), "name" to paymentName(it),
                "paymentMethod" to paymentName(it), "paymentDescription" to "")
        })
    }
    graphql("editOrder") { call, variables ->
        val input = variables.child("input")
        val order = orderOf(call, input.str("orderId"))
            ?: return@graphql obj("createChildOrder" to obj("errors" to listOf(obj("message" to "Pedido no encontrado"))))
        // createChildOrder: the lines carry what is added to the order (the app sends the units over
        // each line's initial quantity); they make the order's child order
        shop.editOrder(order, input.objects("lines").associate { plainId(it.str("variantId")) to it.int("quantity") })
        obj("createChildOrder" to obj("errors" to emptyList<Any>()))
    }
    graphql("fetchRescheduleDeliveryDates") { call, variables ->
        // the delivery windows the checkout offers (every zip code the shop serves has them), by day; none for another's order
        val days = if (orderOf(call, variables.str("orderId")) == null) emptyList() else shop.slots.groupBy { it.str("date") }.values.toList()
        obj("rescheduleSlots" to obj("availableDeliverySlots" to obj("__typename" to "ShippingMethodSlots",
            "sameDay" to listOfNotNull(days.firstOrNull()?.let { day(it) }), "nextDay" to days.drop(1).mapNotNull { day(it) })))
    }
    graphql("fetchRescheduleRejectionReasons") { _, _ -> obj("rescheduleSlots" to obj("reasons" to data["rescheduleReasons"])) }
    graphql("updateDeliveryDateOrder") { call, variables ->
        val order = orderOf(call, variables.str("orderId"))
        val slot = shop.slots.firstOrNull { it.str("deliveryDate") == variables.str("deliveryDate") }
        if (order != null && slot != null) order.slot = slot
        obj("updateOrderDeliveryDate" to obj("errors" to if (order != null && slot != null) emptyList() else listOf(obj("message" to "Horario no disponible"))))
    }
    graphql("fetchRatingOrderSurvey") { call, _ ->
        val order = mine(call).lastOrNull { it.status == "DELIVERED" && !it.rated }
        obj("orderSurvey" to order?.let { obj("orderId" to gid("Order", it.id), "questions" to data.child("survey")["questions"]) })
    }
    graphql("AnswerRatingOrderSurvey") { call, variables ->
        val order = orderOf(call, variables.child("input").str("orderId")) ?: mine(call).lastOrNull { it.status == "DELIVERED" && !it.rated }
        order?.rated = true
        // answers: the JSON text of the list the app sends ({id, response, type} per answered question)
        order?.answers = variables.child("input").str("answers").ifEmpty { "[]" }.let { Json.parseToJsonElement(it).objects() }
        obj("answerOrderSurvey" to obj("errors" to emptyList<Any>()))
    }
}
