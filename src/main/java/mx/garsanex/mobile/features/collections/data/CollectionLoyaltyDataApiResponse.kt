/*
 * Decodes a collection's id, name and product list with kotlinx.serialization, and each field
 * becomes null when its key is absent.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

@Serializable
data class CollectionLoyaltyDataApiResponse(
    val id: String? = null,
    val name: String? = null,
    val products: List<ProductApiResponse>? = null
)
