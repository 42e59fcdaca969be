/*
 * Pairs a nutrition tags block with a styles block; kotlinx.serialization requires both, since
 * neither field has a default.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailNutritionTagsApiResponse(
    val tags: ProductDetailNutritionTagsTagsApiResponse,
    val styles: ProductDetailNutritionTagsStylesApiResponse,
)
