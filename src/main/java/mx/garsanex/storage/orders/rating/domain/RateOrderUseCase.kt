/*
 * Sends a survey answer for the current user. It reads the user and returns on a user error;
 * otherwise it calls RatingRepository with the JWT and the answer.
 */
package mx.garsanex.storage.orders.rating.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.orders.rating.data.RatingRepository

class RateOrderUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val ratingRepository: RatingRepository
) {

    suspend fun rateOrder(ratingOrderAnswer: RatingOrderAnswer): Result<Unit> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user: User? = userResult.success()
        // A null user or token yields an empty string, not an early return.
        val jwtToken = user?.jwtToken.orEmpty()
        return ratingRepository.rateOrder(jwtToken, ratingOrderAnswer)
    }
}
