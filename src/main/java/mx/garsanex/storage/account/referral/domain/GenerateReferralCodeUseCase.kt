/*
 * Gets a referral code for the current user by passing that user's JWT token from UserRepository
 * to ReferralRepository.
 */
package mx.garsanex.storage.account.referral.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.referral.data.ReferralRepository
import mx.garsanex.storage.account.user.data.UserRepository

class GenerateReferralCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val referralRepository: ReferralRepository
) {

    suspend fun generateReferralCode(): Result<String> {
        // An error from getUser is returned unchanged; if success() yields no user or no token, an
        // empty string is sent as the token.
        return when (val result = userRepository.getUser()) {
            is Result.Error -> result
            else -> result.success()?.jwtToken.orEmpty().let { jwtToken ->
                referralRepository.generateReferralCode(jwtToken)
            }
        }
    }
}
