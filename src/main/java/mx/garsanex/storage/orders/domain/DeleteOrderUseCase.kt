/*
 * Forwards deletion of the order, and of a product by id, to OrdersRepository without fetching the
 * user or a token.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.storage.orders.data.OrdersRepository

class DeleteOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
) {
    suspend fun deleteOrder() {
        ordersRepository.deleteOrder()
    }

    suspend fun deleteProduct(id: String) =
        ordersRepository.deleteProduct(id)
}
