package mx.garsanex.storage.account.cart.domain

import mx.garsanex.storage.account.cart.data.CartRepository
import javax.inject.Inject

class DeleteProductsUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    /**
     * Passes the repository's Int result for this id through unchanged.
     */
    suspend fun deleteProduct(id: String): Int {
        return cartRepository.deleteProduct(id)
    }

    suspend fun deleteProducts() {
        cartRepository.deleteProducts()
    }
}
