// Part of the stand-in backend: the server-driven home, its order card and recent products, MMP.
package mx.garsanex.stubs.backend

internal fun StubBackend.installHome() {
    rest("GET", "v1/home") { call ->
        val user = shop.user(call)
        val cart = cartOf(call)
        val components = mutableListOf(
            obj("type" to "categories", "isLoyalty" to (user?.loyaltyStatus == "loyalty"), "categories" to shop.departments.map { department ->
                obj("id" to department.str("id"), "name" to department.str("name"), "backgroundImage" to image("departments", department.str("id")),
                    "recommendedImage" to image("departments", department.str("id")),
                    "childCategories" to department.objects("categories").map { it.str("name") })
            }),
            obj("type" to "banners", "title" to "", "transitionDuration" to 5, "banners" to shop.collections.map {
                obj("collectionId" to it.str("id"), "url" to "", "name" to it.str("name"), "image" to image("banners", it.str("id")),
                    "description" to it.str("description"))
            }),
        )
        if (shop.homeHeader) components.add(0, obj("type" to "header", "isLoyalty" to (user?.loyaltyStatus == "loyalty"), "header" to obj(
            "title" to obj("text" to (user?.let { "Hola, ${it.firstName}" } ?: "Bienvenido"), "color" to "#212121"),
            "subtitle" to obj("text" to "Entrega en ${call.header("zipCode").orEmpty()}", "color" to "#008263"),
            "searchPlaceholder" to "¿Qué buscas?", "icon" to (user?.let { image("icons", "profile") } ?: ""))))
        if (user != null) {
            components += obj("type" to "loyalty", "isLoyalty" to (user.loyaltyStatus == "loyalty"), "status" to user.loyaltyStatus)
            components += obj("type" to "fetch", "enabled" to true, "httpMethod" to "GET", "path" to "/v1/orders/last-order")
            if (shop.orders.any { it.userId == user.id }) {
                components += obj("type" to "fetchRecentProducts", "enabled" to true, "httpMethod" to "GET", "path" to "/v1/orders/products/recent")
                components += obj("type" to "frequentProducts", "title" to "Tus frecuentes", "subtitle" to "Lo que más compras",
                    "icon" to image("icons", "frequent"), "ctaIcon" to image("icons", "arrow"), "sectionBackground" to "#F5F5F5",
                    "url" to recentsLink("frequent"), "products" to cards(orderedBy(call), cart))
            }
        }
        shop.collections.forEach { collection ->
            components += obj("type" to "collections", "title" to collection.str("name"), "collectionId" to collection.str("id"),
                "url" to "", "products" to cards(shop.productsOfCollection(collection.str("id")), cart))
        }
        components += obj("type" to "brands", "title" to "Marcas", "brands" to shop.brands.map {
            obj("id" to it.str("id"), "name" to it.str("name"), "url" to "", "image" to image("brands", it.str("id")),
                "banner" to image("brands", it.str("id")))
        })
        // a shopper's club card (banner for the eligible, order counter) and balance bar, filled from the loyalty calls
        if (user != null) components += obj("type" to "loyaltyCounter")
        ok(obj("components" to components))
    }
    rest("GET", "v1/orders/last-order") { call ->
        val order = shop.orders.lastOrNull { it.userId == shop.user(call)?.id && it.status != "DELIVERED" }
            ?: return@rest ok(obj("data" to null, "message" to "Sin pedidos activos"))
        ok(obj("data" to obj(
            "canBeRescheduledByUser" to true, "mainTitle" to "Tu pedido llega", "onTime" to true, "onTimeTitle" to "A tiempo",
            "orderColorStatusTitle" to "#008263", "orderColorRescheduled" to "#DE1135", "orderId" to gid("Order", order.id),
            "orderStatus" to order.status, "secondTitle" to order.slot.str("day"), "timeRange" to order.slot.str("time"),
            "orderIdNumber" to order.number, "arrivedEstimatedTime" to order.slot.str("time"), "arrivedEstimatedDate" to arrivalDate(order),
        )))
    }
    rest("GET", "v1/orders/products/recent") { call ->
        val orders = shop.orders.filter { it.userId == shop.user(call)?.id }
        val date = call.query["order_date"].orEmpty() // the app sends back a date's value
        val products = orders.filter { date.isEmpty() || it.slot.str("deliveryDate") == date }
            .flatMap { it.lines.keys }.distinct().mapNotNull { shop.products[it] }
        ok(obj("collectionName" to "Compra de nuevo", "totalProducts" to products.size,
            "orderDates" to orders.map { it.slot.str("deliveryDate") }.distinct().map { obj("key" to it.take(10), "value" to it) },
            "products" to cards(products, cartOf(call))))
    }
    rest("GET", "mobile-api/v1/features/mmp") { ok(obj("data" to obj("enabled" to false))) }
}
