/*
 * Wraps a subcategory under the data key with its pagination metadata.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse

/**
 * Neither field has a default, so decoding throws when either key is missing.
 */
@Serializable
data class SubcategoryPaginationApiResponse(
    @SerialName("data") val subcategoryDataApiResponse: SubcategoryApiResponse,
    @SerialName("pagination") val paginationApiResponse: PaginationApiResponse
)
