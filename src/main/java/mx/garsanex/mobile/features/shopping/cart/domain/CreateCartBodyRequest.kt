/*
 * Serializable body with user id, postal code and items, used to create a cart.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

@Serializable
data class CreateCartBodyRequest(
    val userId: String,
    val postalCode: String,
    val items: List<CartItemRequest>
)
