package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.storage.products.domain.Product

/**
 * The cart's lines live in the remote cart: a line sent with quantity 0 is deleted there.
 */
class DeleteProductsUseCase @Inject constructor(
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase
) {
    /**
     * Returns 1 when the remote cart deleted the line, else 0.
     */
    suspend fun deleteProduct(id: String): Int {
        val result = addProductsUseCase.addProduct(Product(id = id, name = String.empty(), imageUrl = String.empty()))
        return if (result is Result.Success) 1 else 0
    }

    suspend fun deleteProducts() {
        addProductsUseCase.addProducts(getCartUseCase.getCart().products.onEach { it.quantity = 0 })
    }
}
