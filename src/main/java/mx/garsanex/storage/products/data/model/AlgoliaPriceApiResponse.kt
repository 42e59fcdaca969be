/*
 * Serializable price with a numeric amount, a currency and a localized string, each nullable.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaPriceApiResponse(
    val amount: Double?,
    val currency: String?,
    val localized: String?
)
