/*
 * Decoded button of a variant, in which all four text fields are required and non-null.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailVariantButtonApiResponse(
    val label: String,
    val value: String,
    val acron: String,
    val pluralAcron: String,
)
