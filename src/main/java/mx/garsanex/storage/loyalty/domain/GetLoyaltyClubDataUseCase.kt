/*
 * Loads loyalty club data for the current user: it gets the user, reads its JWT and passes that to
 * the repository, returning a lookup error before the repository is called.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.data.LoyaltyRepository

class GetLoyaltyClubDataUseCase @Inject constructor(
        private val userRepository: UserRepository,
        private val loyaltyRepository: LoyaltyRepository
) {

    suspend fun fetchLoyaltyClubData(): Result<LoyaltyClubData> {
        // Uses getOrFetchUser, whereas the banner and referral calls use getUser.
        val userResult = userRepository.getOrFetchUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        // A missing user or token is sent as an empty token
        val jwtToken = user?.jwtToken ?: ""
        return loyaltyRepository.fetchLoyaltyClubData(jwtToken)
    }
}
