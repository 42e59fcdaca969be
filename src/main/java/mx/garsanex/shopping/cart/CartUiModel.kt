/*
 * Screen state for the cart: progress flags for the cart and its summary, two dialog flags, the
 * mapped cart, a failure and a refresh marker.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.android.cart.CartUi
import mx.garsanex.core.extensions.empty

data class CartUiModel(
    val showProgress: Boolean = false,
    val showSummaryProgress: Boolean = false,
    val showUnavailableInformationDialog: Boolean = false,
    val showClearCartConfirmation: Boolean = false,
    val cartUi: CartUi? = null,
    val exception: Throwable? = null,
    val forceUpdate: String? = String.empty(),
)
