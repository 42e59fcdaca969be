/*
 * Declares a suspending consolidation call on a CartRequest that returns Result<CartConsolidate>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface IConsolidateCartUseCase {
    suspend fun consolidateCart(cartRequest: CartRequest): Result<CartConsolidate>
}
