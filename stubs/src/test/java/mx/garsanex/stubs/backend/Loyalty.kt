// Part of the stand-in backend: loyalty club and form, loyalty user, wallet, banners, CMS texts.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private fun media(url: String) = obj("data" to obj("attributes" to obj("url" to url, "alternativeText" to "")))

private fun StubBackend.loyalty() = data.child("loyalty")

/** The club counter's text for a member's state (not_eligible counts the orders left). */
private val CLUB_TEXTS = mapOf(
    "loyalty" to "Ya eres parte del club: ganas cashback en cada pedido",
    "eligible" to "Ya hiciste tus pedidos: únete gratis al club",
    "paused" to "Haz un pedido para volver al club",
)

private fun StubBackend.gqlLoyalty(user: Shop.User) = obj(
    "status" to user.loyaltyStatus, "ordersCounter" to shop.orders.count { it.userId == user.id },
    "ordersPercent" to minOf(1.0, shop.orders.count { it.userId == user.id } / 3.0),
)

private fun StubBackend.counter(title: String, description: String) = obj(
    "__typename" to "ComponentLoyalty2Counter", "title" to title, "description" to description,
    "cta_content" to "Conoce el club", "redirect" to "loyalty", "icon_image" to media(image("loyalty", "counter")),
)

/** "2030-01-15…" as the shop shows a date: "15/01/2030" ("" for none). */
private fun dayMonthYear(date: String) = date.take(10).split('-').reversed().joinToString("/")

internal fun StubBackend.installLoyalty() {
    rest("GET", "v1/loyalty/club") { call ->
        val user = shop.user(call)
        val orders = shop.orders.count { it.userId == user?.id }
        val collection = shop.collections.first()
        ok(obj("data" to listOf(
            obj("type" to "loyaltyCounter", "loyalty" to obj("image" to image("loyalty", "counter"), "title" to "Club",
                "redirect" to "loyalty/form", "redirectTitle" to "Únete gratis", "ordersCounter" to orders,
                "ordersPercentage" to minOf(1.0, orders / 3.0),
                "description" to (CLUB_TEXTS[user?.loyaltyStatus] ?: maxOf(1, 3 - orders).let { "Haz $it ${if (it == 1) "pedido" else "pedidos"} más y únete al club" }))),
            obj("type" to "wallet", "title" to loyalty().child("wallet").str("title"), "wallet" to money(user?.wallet ?: 0.0, shop.currency)),
            obj("type" to "clubSteps", "steps" to loyalty()["steps"]),
            obj("type" to "benefits", "benefits" to loyalty().objects("benefits").map { JsonObject(it + ("image" to json(image("loyalty", "benefit")))) }),
            obj("type" to "collections", "title" to collection.str("name"), "collectionId" to collection.str("id"),
                "products" to cards(shop.productsOfCollection(collection.str("id")), cartOf(call))),
            obj("type" to "banners", "banners" to shop.collections.map {
                obj("url" to "", "collectionId" to it.str("id"), "name" to it.str("name"), "image" to image("banners", it.str("id")),
                    "description" to it.str("description"))
            }),
            obj("type" to "facts", "facts" to loyalty()["facts"]),
        )))
    }
    rest("GET", "v1/loyalty/form/questions") { ok(obj("data" to loyalty().objects("form").map { JsonObject(it + ("value" to json(""))) })) }
    rest("POST", "v1/loyalty/form/questions") { call ->
        val user = shop.user(call) ?: return@rest fail(401, "Sesión expirada")
        user.loyaltyStatus = "loyalty"
        ok(obj("message" to "Bienvenido al club"))
    }
    graphql("fetchLoyaltyUser") { call, _ ->
        obj("me" to shop.user(call)?.let { user ->
            obj("__typename" to "User", "loyalty" to gqlLoyalty(user),
                "myWallet" to obj("__typename" to "Wallet", "wallet" to money(user.wallet, shop.currency)))
        })
    }
    graphql("fetchUserWallet") { call, _ ->
        obj("me" to shop.user(call)?.let { user ->
            obj("__typename" to "User", "loyalty" to gqlLoyalty(user), "myWallet" to obj(
                "__typename" to "Wallet", "wallet" to money(user.wallet, shop.currency),
                // the user's movements, newest first; "N/A" is the order of a movement no order gave
                "history" to user.movements.sortedByDescending { it.str("created") }.map { movement ->
                    obj("description" to movement.str("description"), "order" to movement.str("order").ifEmpty { "N/A" },
                        "isExpired" to movement.bool("isExpired"),
                        "created" to obj("date" to movement.str("created"), "localized" to dayMonthYear(movement.str("created"))),
                        "expiryDate" to obj("localized" to dayMonthYear(movement.str("expiryDate"))),
                        "operation" to money(movement.num("amount"), shop.currency))
                }))
        })
    }
    graphql("fetchHomeLoyaltyBanners") { _, _ ->
        obj("CMSloyalty" to obj("data" to obj("attributes" to obj("banners" to listOf(obj(
            "__typename" to "ComponentBannersBannerSections", "id" to "1", "reference" to "club", "title_content" to "Únete al club",
            "title_color" to "#333333", "cta_content" to "Regístrate gratis", "cta_color" to "#008263", "background_color" to "#FFF4CC",
            "logo_image" to media(image("loyalty", "logo")), "app_item_image" to media(image("loyalty", "banner")), "redirect" to "loyalty/form",
            "salary_color" to "#008263", "user_type" to obj("register" to false, "eligible" to true, "not_eligible" to true),
        ))))))
    }
    graphqlField("CMSloyalty") { _, _ ->
        obj("CMSloyalty" to obj("data" to obj("attributes" to obj("my_account_section" to obj(
            "title_content" to "Club", "redirect" to "loyalty",
            "benefits" to loyalty().objects("benefits").map {
                obj("icon_content" to media(image("loyalty", "benefit")), "title_content" to it.str("title"), "subtitle_content" to it.str("subtitle"))
            },
            "refere_and_win" to obj("title" to loyalty().str("referralLabel"), "subtitle" to "Comparte tu código"),
            "faqs_section" to loyalty().objects("facts").map { obj("question" to it.str("question"), "answer" to it.str("answer")) },
        )))))
    }
    graphqlField("CMSloyaltyCounter") { _, _ ->
        obj("CMSloyaltyCounter" to obj("data" to obj("attributes" to obj(
            "user_loyalty" to counter("Eres parte del club", CLUB_TEXTS.getValue("loyalty")), "user_no_loyalty" to counter("Únete al club", "Haz 3 pedidos y únete al club"),
            "user_elegible" to counter("Ya puedes unirte", CLUB_TEXTS.getValue("eligible")), "user_no_longer_loyalty" to counter("Vuelve al club", CLUB_TEXTS.getValue("paused")),
        ))))
    }
    graphql("fetchDiscoverCollection") { _, _ ->
        val collection = shop.collections.first()
        obj("shop" to obj("loyalty" to obj("discoveryCollection" to obj("id" to gid("Collection", collection.str("id")),
            "name" to collection.str("name"),
            "products" to obj("edges" to shop.productsOfCollection(collection.str("id")).take(10).map { obj("node" to gqlProduct(it)) })))))
    }
    graphql("fetchProductDiscoveryData") { _, _ ->
        obj("shop" to obj("loyalty" to obj("productDiscoveryCheckoutLimit" to loyalty().int("discoveryCheckoutLimit"),
            "productDiscoveryLineLimit" to loyalty().int("discoveryLineLimit"),
            "productDiscoveryPrice" to obj("amount" to loyalty().num("discoveryPrice")))))
    }
    graphql("fetchReferralBenefits") { _, _ ->
        obj("shop" to obj("loyalty" to obj("referralLoyaltyLabel" to loyalty().str("referralLabel"),
            "referralLoyaltyAmountLabel" to loyalty().str("referralAmountLabel"))))
    }
}
