/*
 * Models the cart response decoded by kotlinx.serialization: products plus sections for modified
 * and unavailable items, pricing, button, context and tracking.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Each property defaults to null, so absent keys still decode and callers must handle every
 * missing section.
 */
@Serializable
data class CartApiResponse(
    val title: CartOptionContentApiResponse? = null,
    val items: List<ProductApiResponse>? = null,
    val modifiedItems: CartModifiedItemSectionApiResponse? = null,
    val unavailableItems: UnavailableProductsApiResponse? = null,
    val priceBox: CartPriceBoxApiResponse? = null,
    val button: CartButtonApiResponse? = null,
    val context: CartContextApiResponse? = null,
    val tracking: CartTrackingApiResponse? = null,
)
