/*
 * Fetches loyalty form questions and submits form answers. Each call first resolves the current
 * user through UserRepository, then passes that user's JWT to LoyaltyRepository. A user lookup
 * error is returned without calling LoyaltyRepository.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.data.LoyaltyRepository

class LoyaltyFormUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val loyaltyRepository: LoyaltyRepository,
) {
    suspend fun fetchLoyaltyFormQuestions(): Result<List<LoyaltyFormQuestion>> {
        val userResult = userRepository.getOrFetchUser()
        // Stops before the loyalty call, so a failed user lookup is returned unchanged.
        if (userResult is Result.Error) return userResult
        val user: User? = userResult.success()
        // A null user or token sends an empty string as the token instead of failing here.
        return loyaltyRepository.fetchLoyaltyFormQuestions(user?.jwtToken.orEmpty())
    }

    suspend fun registerLoyaltyUser(loyaltyFormAnswers: List<LoyaltyFormAnswer>): Result<Unit> {
        val userResult = userRepository.getOrFetchUser()
        if (userResult is Result.Error) return userResult
        val user: User? = userResult.success()
        return loyaltyRepository.registerLoyaltyUser(
            authToken = user?.jwtToken.orEmpty(),
            loyaltyFormAnswers = loyaltyFormAnswers,
        )
    }
}
