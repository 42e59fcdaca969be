/*
 * Holds one tag's icon URL and name; decoding fails if either is missing.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailNutritionTagsTagApiResponse(
    val iconUrl: String,
    val name: String,
)
