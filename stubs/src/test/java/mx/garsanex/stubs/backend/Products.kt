// Part of the stand-in backend: a catalogue product as REST product card and GraphQL productFragment.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

internal fun StubBackend.image(kind: String, id: String) = "${url}static/$kind/$id.png"

private fun JsonObject.unit() = if (bool("isPiece")) "pza" else str("weightUnit")

/** Its variants, name and isPiece: a product sold by weight comes by the piece (first, the one the cards count in) and by the kilo, as the app names them. */
private fun JsonObject.variants() = if (bool("isPiece")) listOf(unit() to true) else listOf("Pieza" to true, "Kilo" to false)

/** The REST product card; [quantity] is what the cart holds of it. */
internal fun StubBackend.card(product: JsonObject, quantity: Int? = null): JsonObject {
    val id = product.str("id")
    val variantId = gid("ProductVariant", id)
    val price = product.num("price")
    val before = product.num("beforePrice")
    val category = shop.categoryOf(product)
    val variants = product.variants().map { (name, isPiece) -> obj(
        "id" to variantId, "isPiece" to isPiece, "name" to name,
        "weight" to product.num("weight"), "weightUnit" to product.str("weight"), "maturationOptions" to emptyList<Any>(),
    ) }
    return obj(
        "id" to id, "sku" to "SKU-$id", "name" to product.str("name"), "description" to product.str("description"),
        "imageUrl" to image("products", id), "images" to listOf(image("products", id)),
        "price" to obj(
            "amount" to obj("label" to localized(price), "value" to "%.2f".format(price), "unit" to "/${product.unit()}", "fontColor" to "#333333"),
            "beforePrice" to if (before > 0) localized(before) else null,
        ),
        "topTag" to if (before > 0) obj("backgroundColor" to "#DE1135", "fontColor" to "#FFFFFF", "label" to "Oferta") else null,
        "mainTags" to emptyList<Any>(),
        "message" to obj("image" to "", "title" to obj("text" to "", "color" to "#DE1135")),
        "variants" to listOf(obj("id" to variantId, "name" to product.unit(), "value" to "1", "isWeight" to !product.bool("isPiece"),
            "acron" to product.unit(), "pluralAcron" to product.unit())),
        "metadata" to obj(
            "cacheable" to obj(
                "id" to id, "sku" to "SKU-$id", "name" to product.str("name"), "description" to product.str("description"),
                "imageUrl" to image("products", id), "images" to listOf(image("products", id)),
                "price" to price, "priceWeight" to price, "displayPrice" to price, "showPriceWeightUnit" to false,
                "isAvailable" to (product.int("stock") > 0), "stockLevel" to product.int("stock"),
                "onSale" to (before > 0), "discount" to if (before > 0) before - price else 0.0,
                "discountPercentage" to if (before > 0) ((before - price) * 100 / before).toInt() else 0,
                "category" to obj("id" to category.str("id").toInt(), "name" to category.str("name")),
                "unitMeasure" to product.unit(), "variants" to variants,
            ),
            "maxQuantityAllowed" to 20, "quantity" to quantity, "stockLevel" to product.int("stock"),
        ),
        "quantity" to quantity?.let { obj("value" to it, "variantId" to variantId) },
        "tracking" to obj("ADDED" to event("Product Added"), "CLICKED" to event("Product Clicked"),
            "VIEWED" to event("Product Viewed"), "REMOVED" to event("Product Removed")),
    )
}

internal fun StubBackend.cards(products: List<JsonObject>, cart: Shop.Cart? = null) =
    products.map { card(it, cart?.items?.get(it.str("id"))) }

/** The GraphQL productFragment (Product), every selected field present. */
internal fun StubBackend.gqlProduct(product: JsonObject, quantity: Int = 0): JsonObject {
    val id = product.str("id")
    val price = product.num("price")
    val before = product.num("beforePrice").takeIf { it > 0 } ?: price
    val category = shop.categoryOf(product)
    val gross = obj("gross" to obj("amount" to price, "localized" to localized(price)))
    return obj(
        "__typename" to "Product", "id" to gid("Product", id), "name" to product.str("name"), "description" to product.str("description"),
        "availability" to obj(
            "__typename" to "ProductAvailabilityInfo", "quantityOnCheckout" to quantity, "lineMaturationOptions" to "[]",
            "discountPercentage" to ((before - price) * 100 / before).toInt(),
            "auxiliary" to obj("__typename" to "ProductAuxiliary", "price" to obj("localized" to localized(price)), "suffix" to product.unit()),
        ),
        "showPriceWeightUnit" to false,
        "pricing" to obj(
            "__typename" to "ProductPricingInfo", "onSale" to (before > price), "priceRange" to obj("stop" to gross),
            "priceRangeUndiscounted" to obj("stop" to obj("gross" to obj("localized" to localized(before)))),
        ),
        "label" to "", "labelFontColor" to "#FFFFFF", "labelBackgroundColor" to "#DE1135",
        "loyalty" to obj("__typename" to "ProductLoyaltyInfo", "promotions" to emptyList<String>(), "discoveryLabel" to "",
            "unregisteredCashbackLabel" to "", "registeredCashbackLabel" to ""),
        "fullName" to obj("__typename" to "FullName", "measureLabel" to product.unit(), "shortName" to product.str("name")),
        "tags" to emptyList<Any>(), "tagsEnabled" to false,
        "nutritionalInfo" to listOf(obj("__typename" to "AdditionalInfo", "sectionTitle" to "", "isSectionEnabled" to false, "productInfo" to emptyList<Any>())),
        "weight" to obj("value" to product.num("weight")), "thumbnail" to obj("url" to image("products", id)),
        "images" to listOf(obj("url" to image("products", id), "sortOrder" to 0)),
        "category" to obj("id" to gid("Category", category.str("id")), "name" to category.str("name")),
        "isAvailable" to (product.int("stock") > 0),
        "variants" to product.variants().map { (name, isPiece) -> obj(
            "__typename" to "ProductVariant", "id" to gid("ProductVariant", id), "sku" to "SKU-$id", "name" to name,
            "isPiece" to isPiece, "weightUnit" to product.str("weightUnit"),
            "pricing" to obj(
                "price" to obj("gross" to money(price, shop.currency)),
                "priceUndiscounted" to obj("gross" to obj("localized" to localized(before))),
                "discount" to obj("gross" to obj("amount" to before - price)),
            ),
            "bundle" to obj("discountPrice" to obj("amount" to 0.0, "localized" to localized(0.0)), "discountMinQuantity" to 0, "discountLabel" to ""),
            "maturationOptions" to emptyList<Any>(),
        ) },
    )
}

/** The GraphQL productDocumentFragment (the search index's ProductDocumentField), every selected field present. */
internal fun StubBackend.gqlProductDocument(product: JsonObject): JsonObject {
    val id = product.str("id")
    val price = product.num("price")
    val before = product.num("beforePrice").takeIf { it > 0 } ?: price
    val category = shop.categoryOf(product)
    return obj(
        "__typename" to "ProductDocumentField", "id" to id.toInt(), "name" to product.str("name"), "description" to product.str("description"),
        "available" to (product.int("stock") > 0), "is_published" to true, "show_price_weight_unit" to false, "on_sale" to (before > price),
        "category" to category.str("name"), "category_id" to category.str("id").toInt(), "product_type" to "", "sku" to "SKU-$id",
        "image_thumbnail_url" to image("products", id), "loyalty_promotions" to emptyList<String>(),
        "loyalty_info" to obj("discoveryLabel" to "", "unregisteredCashbackLabel" to "", "registeredCashbackLabel" to ""),
        "availability" to obj(
            "discountPercentage" to ((before - price) * 100 / before).toInt(), "hasDiscount" to (before > price),
            "auxiliary" to obj("suffix" to product.unit(), "price" to obj("localized" to localized(price))),
            "price" to money(price, shop.currency), "undiscountedPrice" to obj("localized" to localized(before)),
            "weightUnitPrice" to money(price, shop.currency), "weightUnitUndiscountedPrice" to obj("localized" to localized(before)),
            "discount" to obj("amount" to before - price, "localized" to localized(before - price)),
            "bundle" to obj("discountMinQuantity" to 0, "discountLabel" to "", "discountPrice" to obj("amount" to 0.0, "localized" to localized(0.0))),
        ),
        "label_properties" to obj("label" to "", "labelBackgroundColor" to "#DE1135", "labelFontColor" to "#FFFFFF"),
        "full_name" to obj("measureLabel" to product.unit(), "shortName" to product.str("name")),
        "tags_info" to obj("tagsEnabled" to false, "type" to emptyList<Any>()),
        "images" to listOf(obj("url" to image("products", id), "sortOrder" to 0)),
        "product_variants" to product.variants().map { (name, isPiece) -> obj("id" to gid("ProductVariant", id), "name" to name, "weight" to product.num("weight"),
            "weightUnit" to 0.0, "isPiece" to isPiece, "maturationOptions" to emptyList<Any>()) },
    )
}

/** Page [page] (from 1) of [items], 20 a page as the app asks, with the pagination it reads. */
internal fun <T> page(items: List<T>, page: Int): Pair<List<T>, JsonObject> {
    val size = 20
    val pages = maxOf(1, (items.size + size - 1) / size)
    val current = page.coerceIn(1, pages)
    return items.drop((current - 1) * size).take(size) to obj(
        "currentPage" to current, "totalItems" to items.size, "totalPages" to pages,
        "nextPage" to if (current < pages) (current + 1).toString() else null,
        "prevPage" to if (current > 1) (current - 1).toString() else null,
    )
}
