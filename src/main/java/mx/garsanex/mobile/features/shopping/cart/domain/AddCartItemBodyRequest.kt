/*
 * Serializable request body that wraps the cart item requests under one items list.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

@Serializable
data class AddCartItemBodyRequest(val items:List<CartItemRequest>)
