/*
 * Holds background and color as plain strings, decoded without any color-format parsing or
 * checking.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailNutritionTagsStylesApiResponse(
    val background: String,
    val color: String,
)
