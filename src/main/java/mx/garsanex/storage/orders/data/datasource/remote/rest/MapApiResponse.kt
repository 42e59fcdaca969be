/*
 * Holds one key/value pair decoded from a REST response; either may be null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class MapApiResponse(
    val key: String?,
    val value: String?,
)
