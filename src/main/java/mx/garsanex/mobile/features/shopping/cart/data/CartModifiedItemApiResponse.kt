/*
 * Holds one cart item changed by an API call, decoded with kotlinx.serialization; every field
 * defaults to null, so absent JSON keys still decode.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

/**
 * The nested label, title and image types must also be serializable for this class to compile.
 */
@Serializable
data class CartModifiedItemApiResponse(
    val id: String? = null,
    val sku: String? = null,
    val updatedQuantity: Int? = null,
    val quantityLabel: CartQuantityLabelApiResponse? = null,
    val title: CartOptionContentApiResponse? = null,
    val image: CartUrlApiResponse? = null,
    val type: String? = null,
    val removedQuantity: Int? = null
)
