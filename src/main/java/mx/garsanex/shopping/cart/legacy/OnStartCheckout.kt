/*
 * Starts checkout by tracking the voucher code first, then emitting a one-shot OpenCheckout
 * navigation event.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.styling.livedata.Event

internal fun CartLegacyViewModel.onStartCheckout(voucherCode: String) {
    trackCheckoutStarted(voucherCode)
    _navigateToCartLegacyActions.value = Event(CartLegacyActions.OpenCheckout)
}
