/*
 * Navigation events of the place screen: back to the cart, or open the place form.
 */
package mx.garsanex.shopping.address

import mx.garsanex.core.navigation.NavigateView

sealed interface CheckoutPlaceActions {
    data object OpenCart : CheckoutPlaceActions
    data class OpenPlaceForm(val navigateView: NavigateView) : CheckoutPlaceActions
}
