/*
 * Holds a promotion label's text with its font and background colors as strings.
 */
package mx.garsanex.shopping.cart

data class PromotionCartUi(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
)
