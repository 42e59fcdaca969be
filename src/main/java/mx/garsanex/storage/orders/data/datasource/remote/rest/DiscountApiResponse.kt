/*
 * Serializable discount entry: type text plus its cost, read from the JSON key gross.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountApiResponse(
    val type: String? = null,
    @SerialName("gross") val cost: GrossApiResponse? = null,
)
