// Part of the stand-in backend: a checkout's payment methods, choosing one, cards (REST and GQL).
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private fun savedCard(card: JsonObject) = obj(
    "id" to gid("UserPaymentMethod", card.str("id")), "tokenId" to card.str("tokenId"), "reference" to card.str("reference"),
    "brand" to card.str("brand"), "iconUrl" to "", "expirationMonth" to card.str("expirationMonth"),
    "expirationYear" to card.str("expirationYear"), "lastDigits" to card.str("lastDigits"), "isDefault" to card.bool("isDefault"),
    "gateway" to card.str("gateway"), "requireCvv" to card.bool("requireCvv"),
)

/** The gateways' own payment methods, by the names the payment screen lists them under. */
internal val onlinePayments = mapOf("ADYEN" to "Tarjeta de crédito o débito", "ADYEN_PAYPAL" to "PayPal", "MERCADO_PAGO" to "Mercado Pago")

internal fun StubBackend.installPayments() {
    rest("GET", "v2/checkout/paymentMethods") { call ->
        val user = shop.user(call)
        val cart = call.query["checkoutId"]?.let { shop.cartOfCheckout(it) }
        val cash = data.child("cashPayment")
        ok(obj(
            "title" to "Métodos de pago", "alcoholText" to "", "checkoutAmount" to (cart?.let { shop.totals(it).total } ?: 0.0),
            "components" to listOf(
                // A saved card is added to the checkout as it is (ADD_PAYMENT); the gateways' own
                // actions (ADYEN, ADYEN_PAYPAL, MERCADO_PAGO) open the card form or the provider.
                obj("componentType" to "MY_CARDS", "title" to "Mis tarjetas", "rows" to user?.cards.orEmpty().map { card ->
                    obj("title" to "${card.str("brand").uppercase()} •••• ${card.str("lastDigits")}", "leftIcon" to image("cards", card.str("brand")),
                        "icons" to emptyList<String>(), "action" to "ADD_PAYMENT", "type" to "fullRow", "isActive" to true,
                        "context" to obj("brand" to card.str("brand"), "gateway" to card.str("gateway"), "id" to card.str("id"),
                            "isDefault" to card.bool("isDefault"), "isPantry" to false, "requireCvv" to card.bool("requireCvv"),
                            "tokenId" to card.str("tokenId"), "lastDigits" to card.str("lastDigits")))
                }),
                obj("componentType" to "ONLINE_PAYMENTS", "title" to "Pago en línea", "rows" to onlinePayments.map { (gateway, title) ->
                    obj("title" to title, "icons" to listOf(image("cards", gateway.lowercase())), "action" to gateway, "type" to "fullRow",
                        "isActive" to true, "context" to obj("gateway" to gateway, "id" to gateway.lowercase(), "brand" to title,
                            "isDefault" to false, "isPantry" to false, "requireCvv" to false, "tokenId" to gateway.lowercase()))
                }),
                obj("componentType" to "MANUAL_PAYMENTS", "title" to "Pago contra entrega", "rows" to listOf(
                    obj("title" to cash.str("title"), "icons" to listOf(image("cards", "cash")), "action" to cash.str("gateway"), "type" to "fullRow",
                        "isActive" to true, "context" to obj("gateway" to cash.str("gateway"), "id" to cash.str("id"), "brand" to "",
                            "isDefault" to false, "isPantry" to false, "requireCvv" to false, "tokenId" to cash.str("id"))))),
            ),
        ))
    }
    rest("POST", "v1/checkout/payment") { call ->
        val body = call.json
        val cart = shop.cartOfCheckout(body.str("checkoutId")) ?: return@rest fail(404, "Checkout no encontrado")
        val payment = payment(shop.user(call), body.str("gateway"), body.str("token"))
        cart.checkout.payment = payment
        val redirect = payment.str("gateway") in listOf("MERCADO_PAGO", "ADYEN_PAYPAL", "PAYPAL")
        val initPoint = if (redirect) "${url}payments/${payment.str("gateway")}/${cart.checkout.id}" else null
        // PayPal through Adyen answers with the redirect action the app opens (paymentData comes back on completion).
        val action = if (payment.str("gateway") == "ADYEN_PAYPAL") obj("paymentData" to "pd-${cart.checkout.id}",
            "paymentMethodType" to "paypal", "url" to initPoint, "method" to "GET", "type" to "redirect") else null
        ok(obj("paymentId" to payment.str("id"), "paymentTokenId" to payment.str("id"), "shortName" to payment.str("brand"),
            "lastDigits" to payment.str("lastDigits"), "initPoint" to initPoint, "action" to action))
    }
    rest("PUT", "v1/checkout/payment") { call ->
        val user = shop.user(call) ?: return@rest fail(401, "Sesión expirada")
        val body = call.json
        val number = body.child("paymentMethod").str("encryptedCardNumber").takeLastWhile { it.isDigit() }
        val id = shop.nextId().toString()
        val added = obj("id" to id, "tokenId" to "tok_$id", "reference" to "card-$id", "brand" to if (number.startsWith("5")) "mc" else "visa",
            "lastDigits" to number.takeLast(4).padStart(4, '0'), "expirationMonth" to "12", "expirationYear" to "2030",
            "isDefault" to body.bool("isDefaultPaymentMethod"), "gateway" to "ADYEN", "requireCvv" to false)
        if (body.bool("storePaymentMethod") || !body.containsKey("storePaymentMethod")) user.cards.add(added)
        ok(obj("paymentId" to id, "paymentTokenId" to added.str("tokenId"), "shortName" to added.str("brand"), "lastDigits" to added.str("lastDigits")))
    }
    graphql("fetchSavedPaymentMethods") { call, _ ->
        obj("userPaymentMethods" to obj("edges" to shop.user(call)?.cards.orEmpty().map { obj("node" to savedCard(it)) }))
    }
    graphql("fetchLegacyPaymentMethods") { call, _ ->
        obj("userPaymentMethods" to obj("activeGateways" to listOf("ADYEN", "MANUAL"),
            "edges" to shop.user(call)?.cards.orEmpty().map { obj("node" to savedCard(it)) }))
    }
    graphql("fetchUserPaymentMethodsV2") { call, _ ->
        obj("userPaymentMethodsV2" to obj(
            "activeGateways" to listOf(obj("gateway" to "ADYEN", "description" to "Tarjeta", "providers" to emptyList<Any>(), "sortOrder" to 1, "fullWidth" to true)),
            "edges" to shop.user(call)?.cards.orEmpty().map { obj("node" to savedCard(it)) }))
    }
    graphql("fetchVoucherMethods") { _, _ -> obj("pantryVoucherMethods" to obj("gateways" to emptyList<Any>())) }
    graphqlField("deleteUserPaymentMethod") { call, variables ->
        shop.user(call)?.cards?.removeIf { it.str("id") == plainId(variables.str("id")) }
        obj("deleteUserPaymentMethod" to obj("errors" to emptyList<Any>()))
    }
    graphqlField("getPaymentMethodsForAdyen") { _, _ ->
        obj("getPaymentMethodsForAdyen" to obj("paymentMethods" to listOf(obj(
            "brands" to listOf("visa", "mc", "amex"), "name" to "Tarjeta de crédito o débito", "type" to "scheme",
            "details" to listOf("encryptedCardNumber", "encryptedSecurityCode", "encryptedExpiryMonth", "encryptedExpiryYear", "holderName")
                .map { obj("key" to it, "type" to if (it == "holderName") "text" else "cardToken") },
        ))))
    }
}
