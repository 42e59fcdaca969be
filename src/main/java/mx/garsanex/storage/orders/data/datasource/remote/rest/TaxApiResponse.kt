/*
 * Decodes a tax amount and a localized string from JSON; missing keys become null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class TaxApiResponse(
    val amount: Double? = null,
    val localized: String? = null,
)
