/*
 * Serializable price payload; both fields default to null, so either may be left out.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class PriceApiResponse(
    val amount: AmountApiResponse? = null,
    val beforePrice: String? = null,
)
