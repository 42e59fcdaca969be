/*
 * Describes the JSON body of a recent-products response, which toProductCollection maps to a
 * ProductCollection, defaulting its nullable fields.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Only products is non-nullable, so a null value there fails decoding.
 */
@Serializable
data class RecentProductsApiResponse(
    @SerialName("collectionName") val title: String?,
    @SerialName("totalProducts") val total: Int?,
    @SerialName("orderDates") val orderDates: List<MapApiResponse>?,
    @SerialName("products") val products: List<ProductApiResponse>,
)
