/*
 * Looks up the payment method of an order by sending the current user's JWT token and the order id
 * to OrdersRepository.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository

class GetOrderPaymentMethodUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository,
) {
    suspend fun fetchOrderPaymentMethod(orderId: String): Result<OrderPaymentMethod> {
        val userResult = userRepository.getUser()
        // An error from the user lookup is returned at once. A null user or token is sent as an
        // empty string.
        if (userResult is Result.Error) return userResult
        return userResult.success()?.jwtToken.orEmpty()
            .let { ordersRepository.fetchOrderPaymentMethod(it, orderId) }
    }
}
