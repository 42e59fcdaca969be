package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Tag principal del producto
 */
@Serializable
data class MainTagApiResponse(
    val fontColor: String? = null,
    val icon: String? = null,
    val label: String? = null
)
