/*
 * Turns storefront products and order lines into the property objects and ProductsEvents models
 * that the analytics layer sends. Public list extensions map each element through a private
 * single-item converter. For list-based events, the zero-based index from mapIndexed becomes the
 * event position. Cart events (added, removed, quantity changed) take the SKU from the selected
 * variant, while viewed and clicked events take it from the first variant. Search query ids for
 * most events are resolved by one shared helper that falls back to the product card's query id.
 * Generic events take their name and extra values from the product's own tracking metadata.
 */
package mx.garsanex.android.analytics

import mx.garsanex.analytics.domain.events.GenericTrackingEvent
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.properties.ProductAnalytic
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyHasBundle
import mx.garsanex.analytics.domain.properties.PropertyHasDiscount
import mx.garsanex.analytics.domain.properties.PropertyIsDiscovery
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyObjectId
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductIndex
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyQuantity
import mx.garsanex.analytics.domain.properties.PropertySearchQueryId
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.PropertyVariant
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.mobile.features.tracking.domain.TrackingEvent
import mx.garsanex.storage.orders.domain.OrderProductLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getFirstVariant
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.isLoyaltyDiscoveryPromotion
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Builds the per-product analytics entry used inside list payloads. Variant name and SKU come from
 * the first variant and become empty strings when the product has no variant. No quantity is set
 * here, unlike the order-line version below.
 */
private fun Product.toAnalyticProduct(index: String = String.empty(), ): ProductAnalytic {
    return ProductAnalytic(
        propertyObjectId = PropertyObjectId(id),
        propertyProductIndex = when {
            // An empty index means "not part of an indexed list", so the property is omitted
            // rather than sent empty. For example, "3" becomes PropertyProductIndex("3").
            index.isEmpty() -> null
            else -> PropertyProductIndex(index)
        },
        propertyProductId = PropertyProductId(id),
        propertyProductName = PropertyName(name),
        propertyVariant = PropertyVariant(getFirstVariant()?.name ?: ""),
        propertySku = PropertySku(getFirstVariant()?.sku ?: ""),
        propertyPrice = PropertyPrice(price.toFloatOrDefault()),
        propertyCategoryId = PropertyCategoryId(category.id)
    )
}

/**
 * The same index string is attached to every product in the list, not one per element.
 */
fun List<Product>.toAnalyticProducts(index: String = String.empty()): List<ProductAnalytic> {
    return map { product -> product.toAnalyticProduct(index) }
}

/**
 * Order lines already carry flattened variant, SKU and category fields, so no variant lookup is
 * needed. Price goes through a plain toFloat instead of the defaulting conversion used for
 * Product.
 */
private fun OrderProductLine.toAnalyticProduct(): ProductAnalytic {
    return ProductAnalytic(
        propertyProductId = PropertyProductId(productId),
        propertyProductName = PropertyName(productName),
        propertyVariant = PropertyVariant(variantName),
        propertySku = PropertySku(variantSku),
        propertyPrice = PropertyPrice(price.toFloat()),
        propertyQuantity = PropertyQuantity(quantity),
        propertyCategoryId = PropertyCategoryId(categoryId)
    )
}

fun List<OrderProductLine>.toAnalyticProductList(): List<ProductAnalytic> {
    return map { orderProductLine ->
        orderProductLine.toAnalyticProduct()
    }
}

/**
 * The caller's zero-based position is shifted by Int.one(), so the first product, index 0, is
 * reported as 0 + Int.one(). Extra tracking values are attached only when the product has viewed
 * tracking data.
 */
private fun Product.toProductViewed(position: Int): ProductsEvents.ProductViewed {
    return ProductsEvents.ProductViewed(
        propertyCategoryId = PropertyCategoryId(category.id),
        propertyName = PropertyName(name),
        propertyProductPosition = PropertyPosition(position + Int.one()),
        propertyPrice = PropertyPrice(price.toFloatOrDefault()),
        propertyProductId = PropertyProductId(id),
        propertySku = PropertySku(getFirstVariant()?.sku ?: ""),
        generalProperties = tracking?.viewed?.values
    )
}

/**
 * Positions follow list order, so reordering the list before calling changes the reported
 * positions.
 */
fun List<Product>.toProductListViewed(): List<ProductsEvents.ProductViewed> =
    mapIndexed { index, product -> product.toProductViewed(index) }

/**
 * Wraps the per-product viewed events into one list event. The same index applies to the whole
 * list, and a null list name is passed through unchanged.
 */
fun getProductListViewed(
    products: List<Product>,
    listNameProperty: PropertyListName?,
    listType: PropertyListType,
    index: String
): ProductsEvents.ProductListViewed {
    val productList = products.toProductListViewed()
    return ProductsEvents.ProductListViewed(
        propertyProductIndex = PropertyProductIndex(index),
        propertyListName = listNameProperty,
        propertyListType = listType,
        propertyProductList = PropertyProductList(productList)
    )
}

/**
 * Builds the add-to-cart event, reporting the product's current quantity. The SKU comes from the
 * selected variant, so it may differ from the SKU in viewed and clicked events for the same
 * product.
 */
private fun Product.toProductAdded(
    cartId: String,
    propertyProductIndex: String,
    position: Int,
    productSource: PropertyProductSource,
    sourceName: String,
    searchQueryId: String? = null
): ProductsEvents.ProductAdded {
    // The unnamed null argument fills the constructor parameter that follows the search query id
    // by position. The cart id is marked with isFromProductEvent = true.
    return ProductsEvents.ProductAdded(
        objectId = PropertyObjectId(id),
        propertyCartId = PropertyCartId(cartId, isFromProductEvent = true),
        propertyCategoryId = PropertyCategoryId(category.id),
        propertyProductIndex = PropertyProductIndex(propertyProductIndex),
        propertyName = PropertyName(name),
        propertyPosition = PropertyPosition(position + Int.one()),
        propertyPrice = PropertyPrice(price.toFloatOrDefault()),
        propertyProductId = PropertyProductId(id),
        propertyQuantity = PropertyQuantity(quantity),
        propertySku = PropertySku(getSelectedVariant()?.sku ?: ""),
        propertyProductSource = productSource,
        propertySourceName = PropertySourceName(sourceName),
        propertyHasBundle = PropertyHasBundle(hasDiscountBundle()),
        propertyHasDiscount = PropertyHasDiscount(onSale),
        propertyIsDiscovery = PropertyIsDiscovery(isLoyaltyDiscoveryPromotion()),
        propertySearchQueryId = getPropertySearchQueryId(customQueryId = searchQueryId),
        null,
        generalProperties = tracking?.added?.values
    )
}

/**
 * Mirrors toProductAdded but also carries an optional source. The quantity can be overridden with
 * the amount actually removed.
 */
private fun Product.toProductRemoved(
    cartId: String,
    propertyProductIndex: String,
    position: Int,
    productSource: PropertyProductSource,
    sourceName: String,
    searchQueryId: String? = null,
    quantitySubtract: Int? = null,
    source: PropertySource? = null
): ProductsEvents.ProductRemoved {
    // The quantity prefers quantitySubtract. For example, with a product quantity of 5 and
    // quantitySubtract of 2 the event reports 2, while a null quantitySubtract reports 5.
    return ProductsEvents.ProductRemoved(
        objectId = PropertyObjectId(id),
        propertyCartId = PropertyCartId(cartId, true),
        propertyCategoryId = PropertyCategoryId(category.id),
        propertyProductIndex = PropertyProductIndex(propertyProductIndex),
        propertyName = PropertyName(name),
        propertyPosition = PropertyPosition(position + Int.one()),
        propertyPrice = PropertyPrice(price.toFloatOrDefault()),
        propertyProductId = PropertyProductId(id),
        propertyQuantity = PropertyQuantity(quantitySubtract ?: quantity),
        propertySku = PropertySku(getSelectedVariant()?.sku ?: ""),
        propertyProductSource = productSource,
        propertySourceName = PropertySourceName(sourceName),
        propertySource = source,
        propertyHasBundle = PropertyHasBundle(hasDiscountBundle()),
        propertyHasDiscount = PropertyHasDiscount(onSale),
        propertyIsDiscovery = PropertyIsDiscovery(isLoyaltyDiscoveryPromotion()),
        propertySearchQueryId = getPropertySearchQueryId(customQueryId = searchQueryId),
        propertyIsKit = null
    )
}

/**
 * No search query id is passed here, so each event falls back to that product's card query id, if
 * any.
 */
fun List<Product>.toProductAddedList(
    cartId: String,
    index: String,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
): List<ProductsEvents.ProductAdded> {
    return mapIndexed { position, product ->
        product.toProductAdded(cartId, index, position, propertyProductSource, sourceName)
    }
}

/**
 * Chooses between an added and a removed event from the operation. removedQuantity and source are
 * used only on the Subtract path.
 */
fun Product.toQuantityChangedEvent(
    operationAction: OperationAction,
    cartId: String,
    index: String,
    position: Int,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    queryId: String? = null,
    removedQuantity: Int? = null,
    source: PropertySource? = null,
): ProductsEvents {
    // This when has no else branch, so it compiles only while Add and Subtract cover every
    // OperationAction. Adding a new action forces a decision here.
    return when (operationAction) {
        is OperationAction.Add -> toProductAdded(
            cartId = cartId,
            propertyProductIndex = index,
            position = position,
            productSource = propertyProductSource,
            sourceName = sourceName,
            searchQueryId = queryId
        )

        is OperationAction.Subtract -> toProductRemoved(
            cartId = cartId,
            propertyProductIndex = index,
            position = position,
            productSource = propertyProductSource,
            sourceName = sourceName,
            quantitySubtract = removedQuantity,
            searchQueryId = queryId,
            source = source
        )
    }
}

/**
 * Builds the click event. An explicitly given query id wins; otherwise the helper resolves one
 * from the product card.
 */
fun Product.toProductClicked(
    index: String,
    position: Int,
    propertySearchQueryId: PropertySearchQueryId? = null,
    propertyProductSource: PropertyProductSource,
    propertySourceName: PropertySourceName,
): ProductsEvents.ProductClicked {
    return ProductsEvents.ProductClicked(
        propertyObjectId = PropertyObjectId(id),
        propertyProductIndex = PropertyProductIndex(index),
        propertyProductId = PropertyProductId(id),
        propertyName = PropertyName(name),
        propertyPrice = PropertyPrice(price.toFloatOrDefault()),
        propertyProductSource = propertyProductSource,
        propertySourceName = propertySourceName,
        propertyProductPosition = PropertyPosition(position + Int.one()),
        propertyCategoryId = PropertyCategoryId(category.id),
        propertySku = PropertySku(getFirstVariant()?.sku ?: ""),
        propertySearchQueryId = propertySearchQueryId ?: getPropertySearchQueryId(),
        generalProperties = tracking?.clicked?.values
    )
}

/**
 * Uses the product's own viewed tracking name as the event name. When no viewed tracking exists,
 * the name falls back to an empty string.
 */
fun Product.toProductViewedGeneral(position: Int): ProductsEvents.ProductViewedGeneral {
    return ProductsEvents.ProductViewedGeneral(
        eventName = tracking?.viewed?.name ?: "",
        propertyPosition = PropertyPosition(position + Int.one()),
        generalProperties = tracking?.viewed?.values
    )
}

/**
 * Like toProductClicked, but named after the product's clicked tracking entry and carrying only
 * position, source and query id instead of the full product fields.
 */
fun Product.toProductClickedGeneral(
    position: Int,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    queryId: String? = null,
): ProductsEvents.ProductClickedGeneral {
    return ProductsEvents.ProductClickedGeneral(
        eventName = tracking?.clicked?.name ?: "",
        propertyPosition = PropertyPosition(position + Int.one()),
        propertyProductSource = propertyProductSource,
        propertySourceName = PropertySourceName(sourceName),
        generalProperties = tracking?.clicked?.values,
        propertySearchQueryId = getPropertySearchQueryId(customQueryId = queryId)
    )
}

/**
 * Emits one event whose name and values come from the product's added or removed tracking entry,
 * depending on the action. The reported quantity is the product's current quantity, not the amount
 * changed.
 */
fun Product.toProductQuantityChanged(
    operationAction: OperationAction,
    cartId: String,
    position: Int,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    queryId: String? = null,
): ProductsEvents.ProductQuantityChanged {
    // Any action other than Add is treated as a removal, so the name and the values below are
    // always read from the same tracking entry.
    val trackingAll = if (operationAction is OperationAction.Add) {
        tracking?.added?.name
    } else {
        tracking?.removed?.name
    }

    val properties = if (operationAction is OperationAction.Add) {
        tracking?.added?.values
    } else {
        tracking?.removed?.values
    }
    // A missing tracking entry yields an empty event name and null values rather than failing.
    return ProductsEvents.ProductQuantityChanged(
        eventName = trackingAll ?: "",
        propertyCartId = PropertyCartId(cartId, true),
        propertyPosition = PropertyPosition(position + Int.one()),
        propertyProductSource = propertyProductSource,
        propertyQuantity = PropertyQuantity(quantity),
        propertySourceName = PropertySourceName(sourceName),
        propertySearchQueryId = getPropertySearchQueryId(customQueryId = queryId),
        generalProperties = properties
    )
}

// Falls back to the product card's query id when none is given; blank ids are ignored
private fun Product.getPropertySearchQueryId(customQueryId: String? = null): PropertySearchQueryId? {
    // Only the card's query id is checked for blankness. A non-null customQueryId is used as is,
    // so "" gives PropertySearchQueryId(""), while a blank card id with no custom id gives null.
    val queryId = customQueryId ?: productCardInfo?.queryId?.takeIf { it.isNotBlank() }
    return if (queryId != null) PropertySearchQueryId(queryId) else null
}

/**
 * Copies a tracking event into the generic analytics model, replacing null values with an empty
 * map.
 */
fun TrackingEvent.toGenericTrackingEvent() =
    GenericTrackingEvent(
        nameOfEvent = name,
        values = values ?: mapOf()
    )
