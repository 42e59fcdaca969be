package mx.garsanex.android.cart

import mx.garsanex.core.extensions.default
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.checkout.domain.CartProductItem
import mx.garsanex.storage.products.domain.Product

const val ADD_PRODUCT_TIME_MILLISECONDS = 290L

/**
 * The minimum-order fields get Double.default() rather than config values, and the line list is
 * always empty, not null.
 */
fun Cart.toCartUi(cartConfigRules: CartConfigRules) = CartLegacyUi(
    id                = context.checkoutId,
    currencyRes       = cartConfigRules.amountRes,
    locale            = cartConfigRules.locale,
    subtotalAmount    = priceBox.total.amount,
    discountAmount    = priceBox.discount.amount,
    minAmountOrder    = Double.default(),
    minAmountMissing  = Double.default(),
    cartQuantity      = priceBox.itemsQuantity,
    cartLineUiList    = emptyList()
)

fun List<Product>.toCartProductItemList() = map {
    it.toCartProductItem()
}

/**
 * Only id and quantity carry over; other product fields are dropped.
 */
private fun Product.toCartProductItem() = CartProductItem(
    id       = id,
    quantity = quantity
)
