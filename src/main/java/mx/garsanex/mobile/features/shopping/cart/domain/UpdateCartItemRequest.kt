/*
 * Serializable payload naming one cart item update by cart, user and item ids, with origin
 * defaulting to String.empty().
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class UpdateCartItemRequest(
    val item: CartItemRequest,
    val origin: String = String.empty(),
    val cartId: String,
    val userId: String,
    val itemId: String
)
