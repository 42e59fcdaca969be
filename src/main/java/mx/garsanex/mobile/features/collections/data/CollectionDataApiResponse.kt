/*
 * Decodes a collection payload into optional banners, categories and products.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.banners.data.BannersApiResponse
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Each field defaults to null, so a payload lacking any of these keys still decodes.
 */
@Serializable
data class CollectionDataApiResponse(
    @SerialName("banners")
    val bannersApiResponse: BannersApiResponse? = null,
    @SerialName("categories")
    val collectionCategoryApiResponseList: List<CollectionCategoryApiResponse>? = null,
    val products: List<ProductApiResponse>? = null
)
