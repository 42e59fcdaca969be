/*
 * Serializable message title with optional text and color strings, null when omitted.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductMessageTitleApiResponse(
    val text: String? = null,
    val color: String? = null,
)
