/*
 * Groups nutrition tags with an enabled flag kept alongside the list.
 */
package mx.garsanex.shopping.cart

data class NutritionTagsCartUi(
    val enabled: Boolean,
    val tags: List<NutritionTagCartUi>
)
