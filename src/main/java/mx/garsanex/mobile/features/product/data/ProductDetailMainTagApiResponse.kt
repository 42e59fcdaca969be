/*
 * Decodes a product detail main tag's font color, icon and label as strings.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailMainTagApiResponse(
    val fontColor: String,
    val icon: String,
    val label: String,
)
