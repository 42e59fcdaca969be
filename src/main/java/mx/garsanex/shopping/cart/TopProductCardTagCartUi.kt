/*
 * Holds a card tag label plus its font and background colors as strings.
 */
package mx.garsanex.shopping.cart

data class TopProductCardTagCartUi(
    val label: String,
    val fontColor: String,
    val backgroundColor: String,
)
