/*
 * This is the contract GetCartUseCase implements; the call suspends and returns a Result wrapping
 * a Cart.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IGetCartUseCase {
    suspend fun fetchCart(cartRequest: CartRequest): Result<Cart>
}
