/*
 * Serializable payload with an optional title and product list, each null when absent from input.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

@Serializable
data class UnavailableProductsApiResponse(
    val title: UnavailableProductsTitleApiResponse? = null,
    val items: List<ProductApiResponse>? = null,
)
