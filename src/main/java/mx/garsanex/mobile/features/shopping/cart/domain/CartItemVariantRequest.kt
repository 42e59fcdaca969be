/*
 * Serializable variant nested in CartItemRequest, holding a string id and an integer value.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

@Serializable
data class CartItemVariantRequest(
    val id: String,
    val value: Int
)
