/*
 * Forwards a CPF and birthdate to the verification repository for checking and returns its Result
 * unchanged.
 */
package mx.garsanex.storage.account.verification.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

/**
 * Keeps no state of its own; each call makes one repository request.
 */
class ValidateCpfUseCase @Inject constructor(
    private val verifyAccountRepository: VerifyAccountRepository
) {
    /**
     * Validating the CPF by using the [cpf] and [birthdate].
     */
    suspend fun validateCpf(cpf: String, birthdate: String): Result<Unit> =
        verifyAccountRepository.validateCpf(cpf, birthdate)
}
