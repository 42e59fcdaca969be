/*
 * Wraps the gross total price from REST JSON; an absent gross field decodes to null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class TotalPriceApiResponse(
    val gross: GrossApiResponse? = null
)
