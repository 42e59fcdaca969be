/*
 * Forwards order and product writes directly to OrdersRepository without adding any logic of its
 * own; both calls suspend, so they must run inside a coroutine.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.storage.orders.data.OrdersRepository
import mx.garsanex.storage.products.domain.Product

class StoreOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
) {
    suspend fun storeOrder(order: Order) {
        ordersRepository.storeOrder(order)
    }

    /**
     * Returns the Long produced by the repository's storeProduct unchanged.
     */
    suspend fun storeProduct(orderId: String, product: Product): Long =
        ordersRepository.storeProduct(orderId, product)
}
