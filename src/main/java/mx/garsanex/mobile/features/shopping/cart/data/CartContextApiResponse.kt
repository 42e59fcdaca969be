/*
 * Holds cart context decoded from an API response; every field defaults to null, so missing keys
 * decode without error.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key cartGuid maps to cartId; the other keys match property names exactly.
 */
@Serializable
data class CartContextApiResponse(
    val checkoutId: String? = null,
    val checkoutToken: String? = null,
    val postalCode: String? = null,
    val hasModifiedItems: Boolean? = null,
    val validateStockV2Enabled: Boolean? = null,
    @SerialName("cartGuid")
    val cartId: String? = null,
)
