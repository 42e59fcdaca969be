/*
 * Extension functions that turn legacy cart data into products, analytics product records and a
 * styling cart summary, and turn a delivery fee into its card model. Each mapper copies fields one
 * to one, and analytics entries take their position from the line's index in the list.
 */
package mx.garsanex.android.cart

import mx.garsanex.analytics.domain.properties.ProductAnalytic
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyQuantity
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.analytics.domain.properties.PropertyVariant
import mx.garsanex.compose.deliveryfee.DeliveryFeeCardUi
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.storage.account.cart.domain.DeliveryFee
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSelectedVariant

/**
 * A null cart or a null line list yields an empty list.
 */
fun CartLegacyUi?.toProducts(): List<Product> {
    return this?.cartLineUiList?.map { it.product } ?: listOf()
}

/**
 * The cart reaches the order minimum when its subtotal is at least that minimum.
 */
fun CartLegacyUi.isMinimumBuyCorrect() = subtotalAmount >= minAmountOrder

fun DeliveryFee.toDeliveryFeeCardUi() = DeliveryFeeCardUi(
    icon = icon,
    text = text,
    textColor = textColor,
    backgroundColor = backgroundColor
)

/**
 * Positions start at zero, so the first line gets position 0 and the third gets 2; a null list
 * gives an empty list.
 */
fun List<CartLineUi>?.toAnalyticProducts(): List<ProductAnalytic> {
    return this?.mapIndexed { index, cartLine ->
        cartLine.toAnalyticProduct(index)
    } ?: listOf()
}

private fun CartLineUi.toAnalyticProduct(position: Int): ProductAnalytic {
    val p = this.product
    // Variant name and SKU fall back to an empty string when no variant is selected.
    val variant = p.getSelectedVariant()
    return ProductAnalytic(
        propertyProductId = PropertyProductId(p.id),
        propertyProductName = PropertyName(p.name),
        propertyVariant = PropertyVariant(variant?.name ?: ""),
        propertySku = PropertySku(p.getSelectedVariant()?.sku ?: ""),
        propertyPrice = PropertyPrice(p.price.toFloatOrDefault()),
        propertyQuantity = PropertyQuantity(p.quantity),
        propertyCategoryId = PropertyCategoryId(p.category.id),
        propertyProductPosition = PropertyPosition(position),
    )
}

/**
 * Builds the fully qualified styling CartSummaryUi, which is a separate type from the
 * CartSummaryUi that CartUi uses in this package.
 */
fun CartLegacyUi.toCartSummaryUi(): mx.garsanex.styling.widget.cart.CartSummaryUi {
    return mx.garsanex.styling.widget.cart.CartSummaryUi(
        currencyRes = this.currencyRes,
        locale = this.locale,
        subtotalAmount = this.subtotalAmount,
        discountAmount = this.discountAmount,
        minAmountOrder = this.minAmountOrder,
        minAmountMissing = this.minAmountMissing,
        cartQuantity = getTotalQuantity(),
    )
}

/**
 * Returns the stored cartQuantity unchanged and does not sum line quantities.
 */
private fun CartLegacyUi.getTotalQuantity(): Int {
    return this.cartQuantity
}
