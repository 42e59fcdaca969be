/*
 * Declares a suspending call that clears a cart for a CartRequest and yields Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IClearCartUseCase {
    suspend fun clearCart(cartRequest: CartRequest): Result<Cart>
}
