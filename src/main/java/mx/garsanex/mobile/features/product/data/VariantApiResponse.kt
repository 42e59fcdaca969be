/*
 * Holds one product variant decoded with kotlinx.serialization.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing keys still decode.
 */
@Serializable
data class VariantApiResponse(
    val id: String? = null,
    val isPiece: Boolean? = null,
    val maturationOptions: List<MaturationOptionResponse?>? = null,
    val name: String? = null,
    val weight: Double? = null,
    val weightUnit: String? = null
)
