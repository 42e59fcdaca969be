/*
 * Maps carts to the CartLegacyUi summary and a product list to checkout items. A checkout Cart
 * takes its amounts from its priceBox, with an empty line list. The local cart takes them from its
 * remote metadata when present, else computes them from its products.
 */
package mx.garsanex.android.cart

import mx.garsanex.core.extensions.default
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.checkout.domain.CartProductItem
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSubtotal
import mx.garsanex.storage.products.domain.getTotalDiscount

const val ADD_PRODUCT_TIME_MILLISECONDS = 290L

/**
 * The minimum-order fields get Double.default() and the line list is always empty, so nothing from
 * this mapping shows lines or a missing amount.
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

/**
 * The local cart: amounts come from the remote cart it carries, else from its products, whose
 * loyalty discovery prices count only for a loyalty member with discovery rules; the minimum-order
 * fields get Double.default() as above.
 */
fun mx.garsanex.storage.account.cart.domain.Cart.toCartUi(isLoyaltyUser: Boolean, cartConfigRules: CartConfigRules, productDiscovery: ProductDiscovery?, minAmount: Double = Double.default()): CartLegacyUi {
    // Clearing the flag works on copies, so the products held by the cart keep their flag, and
    // cartLineUiList is built from these copies.
    val cartProducts = if (isLoyaltyUser && productDiscovery != null) products
        else products.map { it.copy(loyaltyDiscoveryBundle = it.loyaltyDiscoveryBundle.copy(applyDiscovery = false)) }
    // Subtotal and discount fall back separately, so a remote total with a null remote discount is
    // paired with a discount computed from cartProducts.
    val subtotal = remoteCartMetadata?.priceBox?.total?.amount ?: cartProducts.getSubtotal()
    // minAmountMissing is minAmount minus subtotal, floored at Double.default(): minAmount 500
    // with subtotal 320 gives a difference of 180 before that floor.
    return CartLegacyUi(
        id                = cartId,
        currencyRes       = cartConfigRules.amountRes,
        locale            = cartConfigRules.locale,
        subtotalAmount    = subtotal,
        discountAmount    = remoteCartMetadata?.priceBox?.discount?.amount ?: cartProducts.getTotalDiscount(),
        minAmountOrder    = minAmount,
        minAmountMissing  = (minAmount - subtotal).coerceAtLeast(Double.default()),
        cartQuantity      = quantity,
        cartLineUiList    = cartProducts.map(::CartLineUi)
    )
}

/**
 * Keeps only each product's id and quantity, in the same order and with duplicates kept, and an
 * empty list gives an empty list.
 */
fun List<Product>.toCartProductItemList() = map {
    it.toCartProductItem()
}

private fun Product.toCartProductItem() = CartProductItem(
    id       = id,
    quantity = quantity
)
