/*
 * Wraps an order-detail REST response; the null defaults let the JSON omit data or message.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailApiResponse(
    val data: OrderDetailDataApiResponse? = null,
    val message: String? = null,
)
