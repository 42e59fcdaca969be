/*
 * Holds the three preselected checkout choices as plain strings: slot, address and payment method.
 */
package mx.garsanex.compose.checkout.singlecheckout

data class CheckoutContextPreselectedUi(
    val slot: String,
    val address: String,
    val paymentMethod: String
)
