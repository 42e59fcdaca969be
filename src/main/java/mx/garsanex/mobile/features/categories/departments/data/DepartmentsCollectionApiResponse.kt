/*
 * Serializable shape of one department collection entry, where each field absent from the input
 * becomes null.
 */
package mx.garsanex.mobile.features.categories.departments.data

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentsCollectionApiResponse(
    val collectionId: String? = null,
    val name: String? = null,
    val appImage: String? = null,
)
