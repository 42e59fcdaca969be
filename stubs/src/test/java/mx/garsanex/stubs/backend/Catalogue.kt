// Part of the stand-in backend: departments, categories, collections, brands, products, search.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private val LABELS = obj("allProductsLabel" to "Ver todos", "viewAllButton" to "Ver todo")

/** A banner as both banner shapes read it (mobile banners and the department-collection one). */
private fun StubBackend.banner(kind: String, id: String, name: String) = obj(
    "collectionId" to id, "promoContent" to name, "appImageContent" to image(kind, id), "app_image_content" to image(kind, id),
)

/** The cart the request's user or guest is filling, to show quantities on the cards. */
internal fun StubBackend.cartOf(call: StubBackend.Call): Shop.Cart? {
    val userId = shop.user(call)?.id
    return call.query["cartId"]?.let { shop.carts[it] } ?: userId?.let { id -> shop.carts.values.lastOrNull { it.userId == id } }
}

/** A row of products: a category, or the extra rows of a department (favorites, new, most sold). */
private fun StubBackend.row(call: StubBackend.Call, id: String, name: String, type: String, products: List<JsonObject>): JsonObject {
    val (items, pagination) = page(products, call.query["page"]?.toIntOrNull() ?: 1)
    return obj("data" to obj("id" to id, "name" to name, "quantity" to products.size, "type" to type,
        "products" to cards(items, cartOf(call)), "pagination" to pagination), "pagination" to pagination)
}

/**
 * A collection page (CollectionApiResponse): banner, category filters and a page of products. A collection's own page
 * ([withAll]) leads its filters with all its products, id 0, which the app sends as no filter.
 */
private fun StubBackend.collectionPage(call: StubBackend.Call, id: String, products: List<JsonObject>, withAll: Boolean = false): JsonObject {
    val filter = call.query["filter"].orEmpty()
    val shown = products.filter { filter.isEmpty() || it.str("categoryId") == filter || shop.departmentOf(it.str("categoryId"))?.str("id") == filter }
    val (items, pagination) = page(shown, call.query["page"]?.toIntOrNull() ?: 1)
    val all = obj("id" to "0", "name" to LABELS.str("allProductsLabel"), "quantity" to products.size, "type" to "")
    val categories = listOfNotNull(all.takeIf { withAll }) + products.groupBy { shop.categoryOf(it) }.map { (category, list) ->
        obj("id" to category.str("id"), "name" to category.str("name"), "quantity" to list.size, "type" to "category")
    }
    return obj(
        "labels" to LABELS,
        "data" to obj("banners" to banner("collections", id, shop.collections.firstOrNull { it.str("id") == id }?.str("name").orEmpty()), "categories" to categories, "products" to cards(items, cartOf(call))),
        "pagination" to pagination,
    )
}

internal fun StubBackend.orderedBy(call: StubBackend.Call): List<JsonObject> {
    val userId = shop.user(call)?.id ?: return emptyList()
    return shop.orders.filter { it.userId == userId }.flatMap { it.lines.keys }.distinct().mapNotNull { shop.products[it] }
}

/** A link to the recents sheet as the app reads it (RecentCollectionRequest): host "recents", the context and department in its query. */
internal fun recentsLink(context: String, department: String = "") =
    "justo://recents?context=$context" + if (department.isEmpty()) "" else "&department=$department"

internal fun StubBackend.installCatalogue() {
    rest("GET", "v1/categories") {
        ok(obj("labels" to LABELS, "title" to "Departamentos", "data" to shop.departments.map { department ->
            obj("id" to department.str("id"), "name" to department.str("name"), "recommendedImage" to image("departments", department.str("id")),
                "subcategories" to department.objects("categories").map { obj("id" to it.str("id"), "name" to it.str("name"), "subcategories" to emptyList<Any>()) })
        }))
    }
    rest("GET", "v1/categories/([^/]+)/swimlanes") { call ->
        val id = call.params[0]
        val categories = shop.departments.firstOrNull { it.str("id") == id }?.objects("categories")
            ?: shop.departments.flatMap { it.objects("categories") }.filter { it.str("id") == id }
        ok(obj("banners" to banner("departments", id, ""), "labels" to LABELS,
            "swimlanes" to categories.map { category ->
                val products = shop.productsIn(category.str("id"))
                val (items, pagination) = page(products, 1)
                obj("id" to category.str("id"), "name" to category.str("name"), "quantity" to products.size, "type" to "category",
                    "products" to cards(items, cartOf(call)), "pagination" to pagination)
            }))
    }
    rest("GET", "v1/categories/([^/]+)/orders/products") { call ->
        ok(row(call, call.params[0], "Tus favoritos", "favorites", orderedBy(call).filter { it in shop.productsIn(call.params[0]) }))
    }
    rest("GET", "v1/categories/([^/]+)/products/new") { call ->
        ok(row(call, call.params[0], "Lo nuevo", "new", shop.productsIn(call.params[0]).takeLast(3)))
    }
    rest("GET", "v1/categories/([^/]+)/products/favorites") { call ->
        ok(row(call, call.params[0], "Lo más vendido", "mostSold", shop.productsIn(call.params[0]).sortedByDescending { it.int("stock") }))
    }
    rest("GET", "v1/categories/([^/]+)/products") { call ->
        val category = shop.departments.flatMap { it.objects("categories") }.firstOrNull { it.str("id") == call.params[0] }
        ok(row(call, call.params[0], category?.str("name").orEmpty(), "category", shop.productsIn(call.params[0])))
    }
    rest("GET", "v1/collections/departments") {
        ok(obj("title" to "Colecciones", "collections" to shop.collections.map {
            obj("collectionId" to it.str("id"), "name" to it.str("name"), "appImage" to image("collections", it.str("id")))
        }))
    }
    rest("GET", "v1/banners/collections/([^/]+)") { call -> ok(obj("app_image_content" to image("collections", plainId(call.params[0])))) }
    rest("GET", "v1/collections/([^/]+)/departments/products") { call ->
        ok(collectionPage(call, plainId(call.params[0]), shop.productsOfCollection(call.params[0])))
    }
    rest("GET", "v1/collections/(?!departments$)([^/]+)") { call -> ok(collectionPage(call, plainId(call.params[0]), shop.productsOfCollection(call.params[0]), withAll = true)) }
    rest("GET", "v1/brands/([^/]+)") { call -> ok(collectionPage(call, call.params[0], shop.productsOfBrand(call.params[0]))) }
    rest("GET", "v1/products/collections/loyalty") { call ->
        val collection = shop.collections.first()
        ok(obj("data" to obj("id" to collection.str("id"), "name" to collection.str("name"),
            "products" to cards(shop.productsOfCollection(collection.str("id")), cartOf(call))), "labels" to LABELS))
    }
    rest("GET", "v1/products/([^/]+)/swimlanes/related") { call ->
        val product = shop.products[plainId(call.params[0])] ?: return@rest fail(404, "Producto no encontrado")
        val (items, pagination) = page(shop.productsIn(product.str("categoryId")).filter { it != product }, 1)
        ok(obj("data" to obj("title" to "Productos relacionados", "subTitle" to "", "products" to cards(items, cartOf(call))), "pagination" to pagination))
    }
    rest("GET", "v1/recommendations") { call ->
        val product = call.query["productId"]?.let { shop.products[plainId(it)] }
        val products = if (product != null) shop.products.values.filter { it.str("categoryId") != product.str("categoryId") }.take(4)
            else shop.products.values.filter { it.int("stock") > 0 }
        val (items, pagination) = page(products, call.query["page"]?.toIntOrNull() ?: 1)
        ok(obj("metadata" to obj("labels" to obj("button" to "Ver todo", "title" to "Recomendados para ti"), "recommendationsId" to "rec-1"),
            "pagination" to pagination, "products" to cards(items, cartOf(call))))
    }
    rest("GET", "v1/products/frequent") { call ->
        ok(obj("title" to "Tus frecuentes", "subTitle" to "Lo que más compras", "icon" to image("icons", "frequent"),
            "sectionBackground" to "#F5F5F5", "ctaIcon" to image("icons", "arrow"), "tracking" to obj(), "url" to recentsLink("frequent"),
            "products" to cards(orderedBy(call), cartOf(call))))
    }
    rest("GET", "v1/personalization/search") { call ->
        val products = orderedBy(call).filter { call.query["department"].isNullOrEmpty() || it in shop.productsIn(call.query["department"]!!) }
        // the page asked for, empty past the last one; nextPage only while more follow
        val requested = call.query["page"]?.toIntOrNull() ?: 1
        val items = products.drop((requested - 1) * 20).take(20)
        ok(obj("data" to listOf(
            obj("type" to "title", "title" to "Compras recientes"),
            obj("type" to "departments", "tracking" to null, "departments" to shop.departments.map {
                val selected = it.str("id") == call.query["department"]
                // a chip narrows the list to its department; the selected one's widens it again
                obj("id" to it.str("id").toInt(), "title" to it.str("name"), "image" to image("departments", it.str("id")),
                    "path" to recentsLink(call.query["context"].orEmpty(), if (selected) "" else it.str("id")),
                    "isSelected" to selected, "background" to "#FFFFFF", "fontColor" to "#333333")
            }),
            obj("type" to "products", "currentPage" to requested, "nextPage" to (requested + 1).takeIf { requested * 20 < products.size },
                "totalItems" to products.size, "products" to cards(items, cartOf(call))),
        )))
    }
    rest("GET", "v1/products/(?!frequent$)([^/]+)") { call ->
        val product = shop.products[plainId(call.params[0])] ?: return@rest fail(404, "Producto no encontrado")
        val card = card(product, cartOf(call)?.items?.get(product.str("id")))
        ok(obj(
            "id" to product.str("id"), "name" to product.str("name"), "availability" to (product.int("stock") > 0),
            "description" to obj("title" to "Descripción", "description" to product.str("description"),
                "labels" to obj("add" to "Agregar", "seeMore" to "Ver más", "seeLess" to "Ver menos")),
            "price" to card["price"], "images" to card["images"], "variants" to card["variants"], "mainTags" to emptyList<Any>(),
            "topTag" to card["topTag"], "nutritionTags" to null, "metadata" to card["metadata"], "tracking" to card["tracking"],
        ))
    }
    rest("GET", "v1/search/results") { call ->
        val brands = call.query["brands"].orEmpty().split(',').filter { it.isNotBlank() }
        val categories = call.query["categoryIds"].orEmpty().split(',').filter { it.isNotBlank() }
        val found = shop.search(call.query["query"].orEmpty())
        val shown = found.filter { product ->
            (brands.isEmpty() || product.str("brand") in brands) &&
                (categories.isEmpty() || product.str("categoryId") in categories) &&
                (call.query["hasDiscount"] != "true" || product.num("beforePrice") > 0) &&
                product.num("price") >= (call.query["fromPrice"]?.toDoubleOrNull() ?: 0.0) &&
                product.num("price") <= (call.query["untilPrice"]?.toDoubleOrNull() ?: Double.MAX_VALUE)
        }
        val (items, pagination) = page(shown, call.query["page"]?.toIntOrNull() ?: 1)
        ok(obj(
            "data" to obj("query" to call.query["query"].orEmpty(), "result" to obj("products" to cards(items, cartOf(call)), "quantity" to shown.size)),
            "facets" to obj(
                "brands" to found.groupBy { it.str("brand") }.map { (name, list) -> obj("name" to name, "quantity" to list.size) },
                "categories" to found.groupBy { shop.categoryOf(it) }.map { (c, list) -> obj("id" to c.str("id"), "name" to c.str("name"), "quantity" to list.size) },
                "hasDiscount" to obj("label" to "Con descuento", "quantity" to found.count { it.num("beforePrice") > 0 }),
                "newProducts" to obj("label" to "Nuevos", "quantity" to 0),
                "labels" to obj("clearFiltersButton" to "Limpiar", "filterByLabel" to "Filtrar por", "showProductsButton" to "Ver productos"),
            ),
            "pagination" to pagination,
            "labels" to obj("quantityProductsLabel" to "${shown.size} productos", "searchLabel" to "Resultados para",
                "filterLabel" to obj("title" to "Filtrar", "color" to "#008263", "icon" to image("icon", "filter")),
                "emptySearchLabels" to obj("titleLabel" to "Sin resultados", "suggestedStepsLabel" to listOf(listOf("Revisa la ortografía")))),
        ))
    }
    rest("GET", "v1/search") { call ->
        val found = shop.search(call.query["query"].orEmpty())
        ok(obj("products" to cards(found.take(5), cartOf(call)), "suggestions" to found.map { it.str("name") }))
    }
    graphql("fetchTrendingSearchSuggestions") { _, _ ->
        obj("searchSuggestionsV2" to obj("suggestions" to data.strings("trendingSearches").map { obj("query" to it, "image" to image("search", it)) }))
    }
    graphql("similarProducts") { _, variables ->
        val product = shop.products[plainId(variables.str("productId"))]
        val similar = shop.products.values.filter { it != product && it.int("stock") > 0 && it.str("categoryId") == product?.str("categoryId") }
            .ifEmpty { shop.products.values.filter { it != product && it.int("stock") > 0 }.take(3) }
        obj("productSubstitutes" to obj("collectionName" to "Productos similares", "source" to "V2", "products" to similar.map { gqlProduct(it) }))
    }
    // "Before you pay": what is in stock and not yet in the checkout's cart (the V2 query pages it, from the search index).
    fun recommended(variables: JsonObject) = shop.cartOfCheckout(variables.str("checkoutId"))?.let { cart ->
        shop.products.values.filter { it.int("stock") > 0 && it.str("id") !in cart.items }
    }
    graphql("fetchCheckoutRecommendCollectionLegacy") { _, variables ->
        obj("checkoutRecommended" to recommended(variables)?.let { obj("products" to it.map { p -> gqlProduct(p) }) })
    }
    graphql("fetchCheckoutRecommendCollection") { _, variables ->
        obj("checkoutRecommendedV2" to recommended(variables)?.let { products ->
            obj("products" to products.drop(variables.int("offset")).take(variables.int("first")).map { gqlProductDocument(it) })
        })
    }
    graphql("fetchProduct") { _, variables ->
        obj("product" to shop.products[plainId(variables.str("id"))]?.let { gqlProduct(it) })
    }
    graphql("fetchCategoryLegacy") { _, variables ->
        val id = plainId(variables.str("id"))
        val department = shop.departments.firstOrNull { it.str("id") == id }
        val category = department ?: shop.departments.flatMap { it.objects("categories") }.firstOrNull { it.str("id") == id }
        fun node(it: JsonObject) = obj("__typename" to "Category", "id" to gid("Category", it.str("id")), "name" to it.str("name"),
            "recommendImage" to obj("__typename" to "Image", "url" to image("departments", it.str("id"))))
        obj("category" to category?.let { JsonObject(node(it) + ("children" to obj("__typename" to "CategoryCountableConnection",
            "edges" to department?.objects("categories").orEmpty().map { child -> obj("__typename" to "CategoryCountableEdge", "node" to node(child)) }))) })
    }
    graphql("search") { call, variables ->
        val filter = variables.child("filter")
        val categories = filter.strings("categories").map { plainId(it) }
        val price = filter.child("price")
        val found = shop.search(filter.str("search")).filter { product ->
            (categories.isEmpty() || categories.any { product in shop.productsIn(it) }) &&
                (price.isEmpty() || product.num("price") in price.num("gte")..price.num("lte"))
        }
        // the cursor is the offset of the next page
        val from = variables.str("after").toIntOrNull() ?: 0
        val to = from + (variables.int("first").takeIf { it > 0 } ?: 30)
        obj("products" to obj("__typename" to "ProductCountableConnection", "queryId" to null,
            "pageInfo" to obj("__typename" to "PageInfo", "hasNextPage" to (to < found.size), "endCursor" to to.toString()),
            "edges" to found.drop(from).take(to - from).map {
                obj("__typename" to "ProductCountableEdge", "node" to gqlProduct(it, cartOf(call)?.items?.get(it.str("id")) ?: 0))
            }))
    }
}
