/*
 * Serializable last-order response holding optional data and an error text read from the "message"
 * key.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastOrderApiResponse(
    val data: DataApiResponse? = null,

    @SerialName("message")
    val errorMessage: String? = null,
)
