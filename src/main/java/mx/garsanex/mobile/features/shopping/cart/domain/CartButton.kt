/*
 * Describes a button's label, string colors, enabled state and action.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartButton(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val enabled: Boolean,
    val action: String
)
