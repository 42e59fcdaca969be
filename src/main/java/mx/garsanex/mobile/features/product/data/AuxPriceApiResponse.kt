/*
 * Deserialized payload holding one optional localized string, null when absent from the input.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class AuxPriceApiResponse(
    val localized: String? = null,
)
