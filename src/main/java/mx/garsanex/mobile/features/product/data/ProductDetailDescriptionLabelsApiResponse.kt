/*
 * Decodes three required label strings for a product detail description using kotlinx
 * serialization.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailDescriptionLabelsApiResponse(
    val add: String,
    val seeMore: String,
    val seeLess: String,
)
