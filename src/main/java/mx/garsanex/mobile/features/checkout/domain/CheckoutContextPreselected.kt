/*
 * Holds the preselected slot, address and payment method as plain strings.
 */
package mx.garsanex.mobile.features.checkout.domain

data class CheckoutContextPreselected(
    val slot: String,
    val address: String,
    val paymentMethod: String
)
