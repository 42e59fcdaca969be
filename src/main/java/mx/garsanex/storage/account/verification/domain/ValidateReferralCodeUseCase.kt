/*
 * Exposes referral-code validation through an injectable use case that returns the repository's
 * Result<Unit> as is.
 */
package mx.garsanex.storage.account.verification.domain

import javax.inject.Inject
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

class ValidateReferralCodeUseCase @Inject constructor(
    private val verifyAccountRepository: VerifyAccountRepository
) {

    suspend fun validateReferralCode(referralCode: String) =
        verifyAccountRepository.validateReferralCode(referralCode)
}
