/*
 * Declares a module-internal contract for a suspending cart update that returns Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

internal interface IUpdateCartUseCase {
    suspend fun updateCart(cartRequest: CartRequest): Result<Cart>
}
