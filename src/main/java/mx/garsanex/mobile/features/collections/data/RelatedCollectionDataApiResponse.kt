/*
 * Holds one related collection's title, optional subtitle and products as decoded from JSON.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * subTitle becomes null when omitted, but title and products must be present.
 */
@Serializable
data class RelatedCollectionDataApiResponse(
    val title: String,
    val subTitle: String? = null,
    val products: List<ProductApiResponse>
)
