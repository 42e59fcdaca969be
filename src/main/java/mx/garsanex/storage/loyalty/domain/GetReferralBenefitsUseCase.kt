/*
 * Reads the user with getUser, returns its error unchanged, and otherwise asks the loyalty
 * repository for referral benefits, passing the user's JWT as the auth token. The repository's
 * Result is returned directly.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.data.LoyaltyRepository

class GetReferralBenefitsUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val userRepository: UserRepository
) {
    suspend fun fetchReferralBenefits(): Result<ReferralBenefits> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val authToken = user?.jwtToken ?: ""
        return loyaltyRepository.fetchReferralBenefits(authToken = authToken)
    }
}
