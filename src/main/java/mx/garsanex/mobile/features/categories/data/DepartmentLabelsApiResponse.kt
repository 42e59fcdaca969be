/*
 * Holds one optional decoded label; a missing key leaves it null.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentLabelsApiResponse(
    val allProductsLabel: String? = null
)
