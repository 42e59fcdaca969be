/*
 * Deserializes an optional title and the "collections" list from a departments response; each
 * field is null when its key is absent.
 */
package mx.garsanex.mobile.features.categories.departments.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepartmentsCollectionsApiResponse(
    val title: String? = null,
    @SerialName("collections")
    val departmentsCollectionApiResponseList:
    List<DepartmentsCollectionApiResponse>? = null
)
