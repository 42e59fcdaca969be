/*
 * Serializable add-to-cart request naming the items and the target cart and user; origin falls
 * back to String.empty() when not given.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class AddCartItemRequest(
    val items:List<CartItemRequest>,
    val origin:String = String.empty(),
    val cartId:String,
    val userId:String
)
