/*
 * Keeps the preselected slot, address and payment method as plain strings.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutContextPreselected(
    val slot: String,
    val address: String,
    val paymentMethod: String,
)
