/*
 * Contract for checking a CPF against a birthdate; suspends and returns a wrapped
 * CredentialsStatus.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result

interface IValidateCpfUseCase {
    suspend fun verifyCpf(
        cpf: String,
        birthdate: String,
    ): Result<CredentialsStatus>
}
