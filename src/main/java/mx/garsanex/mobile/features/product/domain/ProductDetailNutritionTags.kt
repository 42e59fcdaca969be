/*
 * Groups nutrition tags under one shared background color and font color.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailNutritionTags (
    val backgroundColor: String,
    val fontColor: String,
    val nutritionTags: List<ProductDetailNutritionTag>
)
