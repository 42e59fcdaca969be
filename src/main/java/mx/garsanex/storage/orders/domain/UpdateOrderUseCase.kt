/*
 * Passes product updates for one order to OrdersRepository, either singly or as a list, with no
 * checks of its own; both calls suspend.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.storage.orders.data.OrdersRepository
import mx.garsanex.storage.products.domain.Product

class UpdateOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
) {
    suspend fun updateProduct(orderId: String, product: Product) {
        ordersRepository.updateProduct(orderId, product)
    }

    /**
     * Hands the whole list to the repository in one call instead of looping over updateProduct.
     */
    suspend fun updateProducts(orderId: String, products: List<Product>) {
        ordersRepository.updateProducts(orderId, products)
    }
}
