/*
 * Navigation actions emitted by the checkout recommendation screen.
 */
package mx.garsanex.shopping.cart.recommend

import mx.garsanex.android.maturation.MaturationUi

sealed class CheckoutRecommendActions {
    /**
     * Carries the adapter position of the item that was tapped.
     */
    data class OpenMaturation(val maturationUi: MaturationUi,
                              val position: Int) : CheckoutRecommendActions()

    /**
     * Flag passed through to checkout with the open request.
     */
    data class OpenCheckout(val isCheckoutRecommendAdded: Boolean) : CheckoutRecommendActions()
}
