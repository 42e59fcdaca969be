/*
 * Decodes a shipping price from JSON; a missing gross key leaves it null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class ShippingPriceApiResponse(
    val gross: GrossApiResponse? = null,
)
