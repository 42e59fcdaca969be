/*
 * Declares a suspending removal of unavailable cart items for a CartRequest that returns
 * Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IDeleteUnavailableCartItemUseCase {
    suspend fun deleteUnavailableCartItem(cartRequest: CartRequest): Result<Cart>
}
