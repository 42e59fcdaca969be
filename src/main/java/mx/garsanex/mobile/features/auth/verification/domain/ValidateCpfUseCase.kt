/*
 * Checks a CPF by passing the cpf and birthdate unchanged to the injected repository. There is no
 * local validation or mapping, so the repository's Result is returned as is.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRepository

class ValidateCpfUseCase(
    private val verificationRepository: IVerificationRepository,
) : IValidateCpfUseCase {
    override suspend fun verifyCpf(
        cpf: String,
        birthdate: String,
    ): Result<CredentialsStatus> = verificationRepository.verifyCpf(cpf, birthdate)
}
