/*
 * Each of the three rescheduling calls follows the same steps. It reads the current user and
 * returns that result unchanged if it is an error. Otherwise it passes the user's token to the
 * matching orders repository call, using an empty string when the user or token is null. No state
 * is kept between calls, so they can run in any order.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.orders.data.OrdersRepository

class GetRescheduleDeliveryDatesUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository
) {
    suspend fun fetchRescheduleDeliveryDates(orderId: String): Result<List<DeliveryDayLegacy>> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        return ordersRepository.fetchRescheduleDeliveryDates(user?.jwtToken.orEmpty(), orderId)
    }

    suspend fun fetchRescheduleRejectionReasons(orderId: String): Result<List<RescheduleReason>> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        return ordersRepository.fetchRescheduleRejectionReasons(user?.jwtToken.orEmpty(), orderId)
    }

    /**
     * The result carries no value on success, and a user error still stops before the repository
     * is reached.
     */
    suspend fun updateDeliveryDateOrder(rescheduleOrderInput: RescheduleOrderInput): Result<Unit> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        return ordersRepository.updateDeliveryDateOrder(user?.jwtToken.orEmpty(), rescheduleOrderInput)
    }
}
