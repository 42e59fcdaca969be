/*
 * Passes a DNI to the verification repository for checking and returns its Result unchanged.
 */
package mx.garsanex.storage.account.verification.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

/**
 * Keeps no state; each call makes exactly one repository request.
 */
class ValidateDNIUseCase @Inject constructor(
    private val verifyAccountRepository: VerifyAccountRepository
) {
    /**
     * Validate the DNI.
     */
    suspend fun validateDNI(dni: String): Result<Unit> =
        verifyAccountRepository.validateDNI(dni)
}
