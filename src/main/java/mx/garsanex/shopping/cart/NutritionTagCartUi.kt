/*
 * A single nutrition tag: an icon URL and a name.
 */
package mx.garsanex.shopping.cart

data class NutritionTagCartUi(
    val iconUrl: String,
    val name: String
)
