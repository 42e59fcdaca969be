/*
 * Immutable value pairing a nutrition tag's icon URL with its label.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailNutritionTag (
    val iconUrl: String,
    val label: String
)
