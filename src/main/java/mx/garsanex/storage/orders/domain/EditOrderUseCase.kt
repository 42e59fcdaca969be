/*
 * Sends the edited checkout lines of an order to OrdersRepository, authenticated with the current
 * user's JWT token.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.orders.data.OrdersRepository

class EditOrderUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val ordersRepository: OrdersRepository
) {
    suspend fun editOrder(orderId: String, checkoutLines: List<CheckoutLine>): Result<Unit> {
        val userResult = userRepository.getUser()
        // A failed user lookup is returned unchanged, so the repository is never called.
        if (userResult is Result.Error) return userResult
        // If the success value or its token is null, an empty token is sent instead.
        return userResult.success()?.jwtToken.orEmpty()
            .let { ordersRepository.editOrder(it, orderId, checkoutLines) }
    }
}
