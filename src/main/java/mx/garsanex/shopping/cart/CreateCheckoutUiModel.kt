/*
 * Holds checkout-creation state: progress, unavailable lines, navigation request and any failure.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine

data class CreateCheckoutUiModel(
    val showProgress: Boolean,
    val checkoutUnavailableLines: List<CheckoutUnavailableLine>?,
    val navigateToCheckout: Boolean = false,
    val exception: Exception?
)
