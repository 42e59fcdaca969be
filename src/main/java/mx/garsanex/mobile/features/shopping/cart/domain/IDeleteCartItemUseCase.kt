/*
 * Declares a suspending item deletion driven by a CartRequest that returns Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IDeleteCartItemUseCase {
    suspend fun deleteCartItem(cartRequest: CartRequest): Result<Cart>
}
