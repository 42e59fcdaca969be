/*
 * Bundles a cart sync state: a progress flag, a nullable cart, product lines and an exception.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.CartLineUi

data class SyncCartProductUiModel(
    val showProgress: Boolean,
    val cartUi: CartLegacyUi?,
    val products: MutableList<CartLineUi>?,
    val exception: Exception?
)
