/*
 * Decoded shape of one product variant.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Only pluralAcron and button have defaults, so they may be omitted.
 */
@Serializable
data class ProductDetailVariantApiResponse(
    val id: String,
    val name: String,
    val value: String,
    val isWeight: Boolean,
    val acron: String?,
    val pluralAcron: String? = null,
    val button: ProductDetailVariantButtonApiResponse? = null,
)
