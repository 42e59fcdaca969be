/*
 * Asks the verification repository to verify a phone number and hands back its Result without
 * change.
 */
package mx.garsanex.storage.account.verification.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

/**
 * Keeps no state; each call makes exactly one repository request.
 */
class VerifyAccountPhoneUseCase @Inject constructor(
    private val verifyAccountRepository: VerifyAccountRepository
) {
    /**
     * Verifying the account phone number.
     */
    suspend fun verifyAccountPhone(phone: String): Result<Unit> =
        verifyAccountRepository.verifyAccountPhone(phone)
}
