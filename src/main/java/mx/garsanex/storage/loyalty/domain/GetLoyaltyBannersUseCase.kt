/*
 * Two use cases look up the current user, read its JWT and pass it to the loyalty repository: one
 * for the home banner for a given club state, one for referral data. An error from the user lookup
 * is returned unchanged before any repository call. A null user or token becomes an empty token
 * rather than an error.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.data.LoyaltyRepository

class GetLoyaltyBannersUseCase @Inject constructor(
        private val userRepository: UserRepository,
        private val loyaltyRepository: LoyaltyRepository,
) {

    suspend fun fetchHomeLoyaltyBanner(loyaltyClubState: LoyaltyClubState): Result<LoyaltyBanner> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        // Reached only for non-Error results; the user itself may still be null.
        val user: User? = userResult.success()
        // A missing user or token is sent as an empty token
        val jwtToken = user?.jwtToken ?: ""
        return loyaltyRepository.fetchHomeLoyaltyBanner(jwtToken, loyaltyClubState)
    }

    suspend fun fetchReferralLoyaltyData(): Result<ReferralLoyaltyData> {
        // Calls getUser, while GetLoyaltyClubDataUseCase calls getOrFetchUser.
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""
        return loyaltyRepository.fetchReferralLoyaltyData(jwtToken)
    }
}
