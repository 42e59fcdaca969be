/*
 * Serializable price: an amount object and a nullable before-price string.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailPriceApiResponse(
    val amount: ProductDetailAmountApiResponse,
    val beforePrice: String?,
)
