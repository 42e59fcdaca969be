/*
 * Deletes the cart id held by CartRepository, which AddProductsUseCase reads for every cart
 * request.
 */
package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import mx.garsanex.storage.account.cart.data.CartRepository

class DeleteCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
) {
    suspend fun deleteCart() {
        this.cartRepository.deleteCartId()
    }
}
