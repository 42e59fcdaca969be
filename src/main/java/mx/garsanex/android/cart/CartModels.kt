package mx.garsanex.android.cart

import mx.garsanex.core.extensions.default
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.checkout.domain.CartProductItem
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.products.domain.LoyaltyDiscoveryBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSubtotal
import mx.garsanex.storage.products.domain.getTotalDiscount
import mx.garsanex.storage.products.domain.isLoyaltyDiscoveryPromotion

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

/**
 * The storage cart: amounts come from the remote cart it carries, else from its products, where
 * for a loyalty member the discovery rule prices the discovery-promotion lines.
 */
fun mx.garsanex.storage.account.cart.domain.Cart.toCartUi(
    isLoyaltyUser: Boolean,
    cartConfigRules: CartConfigRules,
    productDiscovery: ProductDiscovery?,
    minAmount: Double = Double.default()
): CartLegacyUi {
    val lines = products.map { product ->
        if (isLoyaltyUser && productDiscovery != null && product.isLoyaltyDiscoveryPromotion()) {
            product.copy(loyaltyDiscoveryBundle = LoyaltyDiscoveryBundle(productDiscovery.priceAmount, productDiscovery.checkoutLimit, true))
        } else {
            product
        }
    }
    val subtotalAmount = remoteCartMetadata?.priceBox?.total?.amount ?: lines.getSubtotal()
    return CartLegacyUi(
        id                = cartId,
        currencyRes       = cartConfigRules.amountRes,
        locale            = cartConfigRules.locale,
        subtotalAmount    = subtotalAmount,
        discountAmount    = remoteCartMetadata?.priceBox?.discount?.amount ?: lines.getTotalDiscount(),
        minAmountOrder    = minAmount,
        minAmountMissing  = (minAmount - subtotalAmount).coerceAtLeast(Double.default()),
        cartQuantity      = quantity,
        cartLineUiList    = lines.map { CartLineUi(it) }
    )
}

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
