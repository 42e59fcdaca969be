/*
 * Serializable holder for a list of nutrition tags plus an enabled flag.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailNutritionTagsTagsApiResponse(
    val tags: List<ProductDetailNutritionTagsTagApiResponse>,
    val enabled: Boolean,
)
