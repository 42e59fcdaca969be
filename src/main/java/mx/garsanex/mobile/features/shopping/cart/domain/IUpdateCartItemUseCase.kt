/*
 * Declares a suspending cart item update from an UpdateCartItemRequest that returns Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IUpdateCartItemUseCase {
    suspend fun updateCartItem(updateCartItemRequest: UpdateCartItemRequest): Result<Cart>
}
