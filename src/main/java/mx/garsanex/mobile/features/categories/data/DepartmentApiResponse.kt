/*
 * Holds one decoded department and its nested subcategories.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable defaults let absent keys decode; the JSON key "subcategories" fills
 * categoryApiResponseList.
 */
@Serializable
data class DepartmentApiResponse(
    val id: String? = null,
    val name: String? = null,
    val recommendedImage: String? = null,
    @SerialName("subcategories")
    val categoryApiResponseList: List<BasicCategoryApiResponse>? = null,
)
