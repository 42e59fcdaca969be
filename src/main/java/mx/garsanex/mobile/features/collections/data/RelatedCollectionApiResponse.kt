/*
 * Decodes JSON with a "data" key for the collection content and a "pagination" key for paging
 * details.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class RelatedCollectionApiResponse(
    @SerialName("data")
    val relatedCollectionDataApiResponse: RelatedCollectionDataApiResponse,
    @SerialName("pagination")
    val paginationApiResponse: PaginationApiResponse
)
