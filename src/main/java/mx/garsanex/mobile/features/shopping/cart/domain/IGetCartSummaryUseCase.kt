/*
 * This is the contract GetCartSummaryUseCase implements; the call suspends and returns
 * Result<CartSummary>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IGetCartSummaryUseCase {
    suspend fun fetchCartSummary(cartRequest: CartRequest): Result<CartSummary>
}
