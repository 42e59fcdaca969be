/*
 * Holds a thumbnail URL decoded from REST JSON; an absent url becomes null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailApiResponse(
    val url: String? = null,
)
