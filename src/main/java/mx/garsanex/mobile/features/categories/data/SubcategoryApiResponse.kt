/*
 * Models one subcategory payload for kotlinx.serialization, carrying its products and paging data.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Each field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class SubcategoryApiResponse(
    val id: String? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val type: String? = null,
    val products: List<ProductApiResponse>? = null,
    @SerialName("pagination") val paginationApiResponse: PaginationApiResponse? = null
)
