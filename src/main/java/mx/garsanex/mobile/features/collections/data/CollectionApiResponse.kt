/*
 * Decodes a collection response holding its data and a pagination block.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse

@Serializable
data class CollectionApiResponse(
    @SerialName("data")
    val collectionDataApiResponse: CollectionDataApiResponse,
    @SerialName("pagination")
    val paginationApiResponse: PaginationApiResponse
)
