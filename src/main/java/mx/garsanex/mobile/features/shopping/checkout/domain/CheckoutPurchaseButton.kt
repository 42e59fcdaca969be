/*
 * Immutable value holding a purchase button's text, two colors, icon and action, all as strings.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutPurchaseButton(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val icon: String,
    val action: String,
)
