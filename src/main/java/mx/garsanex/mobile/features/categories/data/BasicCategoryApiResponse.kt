/*
 * Models a decoded category; missing keys leave each field null.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subcategory list is read from the subcategories key.
 */
@Serializable
data class BasicCategoryApiResponse(
    val id: String? = null,
    val name: String? = null,
    @SerialName("subcategories")
    val basicSubcategoryApiResponseList: List<BasicSubcategoryApiResponse>? = null
)
