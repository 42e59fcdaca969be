/*
 * Serializable amount display data, where each field defaults to null when missing from decoded
 * input.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class AmountApiResponse(
    val fontColor: String? = null,
    val label: String? = null,
    val unit: String? = null,
    val value: String? = null,
)
