/*
 * Asks the verification repository to verify an email address and returns its Result as is.
 */
package mx.garsanex.storage.account.verification.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

/**
 * Keeps no state; each call makes exactly one repository request.
 */
class VerifyAccountEmailUseCase @Inject constructor(
    private val verifyAccountRepository: VerifyAccountRepository
) {
    /**
     * Verifying the account email.
     */
    suspend fun verifyAccountEmail(email: String): Result<Unit> =
        verifyAccountRepository.verifyAccountEmail(email)
}
