/*
 * Fetches the current user's orders using the token from the user lookup. A user error is returned
 * unchanged, and the orders repository is then not called.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository

class GetOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository
) {
    suspend fun fetchOrders(): Result<List<Order>> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // A null user or token becomes an empty string.
        return ordersRepository.fetchOrders(user?.jwtToken.orEmpty())
    }
}
