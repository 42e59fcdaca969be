/*
 * Main product card tag: label text, font color string and icon URL.
 */
package mx.garsanex.shopping.cart

data class MainProductCardTagCartUi(
    val label: String,
    val fontColor: String,
    val iconUrl: String
)
