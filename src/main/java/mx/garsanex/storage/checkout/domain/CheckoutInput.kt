/*
 * Groups the buyer, cart lines and postal code used to create a checkout.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutInput(
    val checkoutUser: CheckoutUser,
    val checkoutLines: List<CheckoutLine>,
    val zipCode: String,
)
