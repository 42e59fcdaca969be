/*
 * Serializable labeled amount; only unit accepts null, and no field has a default value.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailAmountApiResponse(
    val label: String,
    val value: String,
    val unit: String?,
    val fontColor: String,
)
