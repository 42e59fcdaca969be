/*
 * Declares a suspending call that adds a cart item and returns a Result wrapping a Cart.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IAddCartItemUseCase {
    suspend fun addCartItem(addCartItemRequest: AddCartItemRequest): Result<Cart>
}
