/*
 * Holds a decoded category response: banners, labels and subcategories read from the JSON key
 * "swimlanes". Each field defaults to null, so a missing key still decodes.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.banners.data.BannersApiResponse

@Serializable
data class CategoryApiResponse(
    @SerialName("banners")
    val bannersApiResponse: BannersApiResponse? = null,

    @SerialName("labels")
    val categoryLabelsApiResponse: CategoryLabelsApiResponse? = null,

    @SerialName("swimlanes")
    val subcategoryApiResponseList: List<SubcategoryApiResponse>? = null,
)
