/*
 * Serializable wrapper for a delivered order's gross total; an absent key decodes to null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class DeliveredOrderTotalApiResponse(
    val gross: GrossApiResponse? = null,
)
