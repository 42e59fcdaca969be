/*
 * Holds a decoded search response, with the result data, facets, pagination and labels each read
 * from its own JSON key.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse

/**
 * Every field defaults to null, so decoding still succeeds when any of the four keys is missing.
 */
@Serializable
data class SearchResultApiResponse(
    @SerialName("data")
    val dataSearchApiResponse: DataApiResponse? = null,
    @SerialName("facets")
    val facetsApiResponse: FacetsApiResponse? = null,
    @SerialName("pagination")
    val paginationApiResponse: PaginationApiResponse? = null,
    @SerialName("labels")
    val searchLabelsApiResponse: SearchLabelsApiResponse? = null
)
