/*
 * Holds two optional category labels; absent JSON keys decode to null.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.Serializable

@Serializable
data class CategoryLabelsApiResponse(
    val allProductsLabel: String? = null,
    val viewAllButton: String? = null,
)
