/*
 * Loads the referral banner for the current user by sending that user's JWT token and the given
 * loyalty club state to ReferralRepository.
 */
package mx.garsanex.storage.account.referral.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.referral.data.ReferralRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

class GetReferralBannerDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val referralRepository: ReferralRepository
) {

    suspend fun fetchReferralBannerData(loyaltyClubState: LoyaltyClubState): Result<ReferralBannerData> {
        // Calls getOrFetchUser rather than getUser; an error passes through as is, and if there is
        // no user or token the repository still runs with an empty token.
        return when (val result = userRepository.getOrFetchUser()) {
            is Result.Error -> result
            else -> result.success()?.jwtToken.orEmpty().let { jwtToken ->
                referralRepository.fetchReferralBannerData(jwtToken, loyaltyClubState)
            }
        }
    }
}
