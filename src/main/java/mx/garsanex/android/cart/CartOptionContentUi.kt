/*
 * A label's text with its text and background colours, kept as strings.
 */
package mx.garsanex.android.cart

data class CartOptionContentUi(
    val text: String,
    val color: String,
    val backgroundColor: String
)
