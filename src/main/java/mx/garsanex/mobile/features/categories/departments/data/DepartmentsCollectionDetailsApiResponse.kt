/*
 * Models the JSON body of a department collection details response, mapping the "labels", "data"
 * and "pagination" keys onto nested response types with kotlinx.serialization.
 */
package mx.garsanex.mobile.features.categories.departments.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse
import mx.garsanex.mobile.features.categories.data.CategoryLabelsApiResponse
import mx.garsanex.mobile.features.collections.data.CollectionDataApiResponse

/**
 * No property has a default or is nullable, so decoding fails when any of the three keys is
 * missing or null.
 */
@Serializable
data class DepartmentsCollectionDetailsApiResponse(
    @SerialName("labels") val labelsApiResponse: CategoryLabelsApiResponse,
    @SerialName("data") val collectionDataApiResponse: CollectionDataApiResponse,
    @SerialName("pagination") val paginationApiResponse: PaginationApiResponse,
)
