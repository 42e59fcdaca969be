/*
 * Declares a suspending call that creates a cart from a CreateCartRequest and returns
 * Result<Cart>.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result

interface ICreateCartUseCase {
    suspend fun createCart(createCartRequest: CreateCartRequest): Result<Cart>
}
