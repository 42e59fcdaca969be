/*
 * Declares the serializable payload under a search result's data, mapping the JSON keys banners,
 * products and quantity; each field defaults to null when its key is absent.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.banners.data.BannersApiResponse
import mx.garsanex.mobile.features.product.data.ProductApiResponse

@Serializable
data class ResultDataApiResponse(
    @SerialName("banners")
    val bannersApiResponse: BannersApiResponse? = null,
    @SerialName("products")
    val productsApiResponse: List<ProductApiResponse>? = null,
    @SerialName("quantity")
    val quantity: Int? = null
)
