package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Opción de maduración
 */
@Serializable
data class MaturationOptionResponse(
    val name: String? = null,
    val description: String? = null,
    val type: String? = null
)
