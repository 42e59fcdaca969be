/*
 * Describes a cart button's text, colors, enabled state and action string.
 */
package mx.garsanex.android.cart

data class CartButtonUi(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val enabled: Boolean,
    val action: String
)
