/*
 * Serializable request body for creating a cart, holding the user id, postal code, requested items
 * and an origin that may be omitted.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class CreateCartRequest(
    val userId: String,
    val postalCode: String,
    val origin: String = String.empty(),
    val items: List<CartItemRequest>,
)
