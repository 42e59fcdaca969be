/*
 * Holds a serialized promotion's two colors and label; any field missing from the input decodes as
 * null.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class PromotionApiResponse(
    val backgroundColor: String? = null,
    val fontColor: String? = null,
    val label: String? = null
)
