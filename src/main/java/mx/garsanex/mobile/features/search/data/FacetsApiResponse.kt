/*
 * Holds the facets part of a search response as a kotlinx.serialization model, where every section
 * is nullable and defaults to null, so an absent key decodes without error.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties can be renamed freely, but changing a SerialName string changes which JSON key gets
 * read.
 */
@Serializable
data class FacetsApiResponse(
    @SerialName("brands") val brandApiResponses: List<BrandApiResponse>? = null,
    @SerialName("categories") val categoriesApiResponse: List<CategoryFacetsApiResponse>? = null,
    @SerialName("hasDiscount") val hasDiscountApiResponse: HasDiscountApiResponse? = null,
    @SerialName("newProducts") val newProductsApiResponse: NewProductsApiResponse? = null,
    @SerialName("labels") val filtersLabelsApiResponse: FiltersLabelsApiResponse? = null,
)
