/*
 * Fetches the current user's active order through OrdersRepository, using the user's JWT token.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository

class GetActiveOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository,
) {
    suspend fun fetchActiveOrder(): Result<ActiveOrderTracking> {
        val userResult = userRepository.getUser()
        // User errors are returned as they are. A missing token becomes an empty string rather
        // than the anonymous id used for last-order tracking.
        if (userResult is Result.Error) return userResult
        return userResult.success()?.jwtToken.orEmpty()
            .let { ordersRepository.fetchActiveOrder(it) }
    }
}
