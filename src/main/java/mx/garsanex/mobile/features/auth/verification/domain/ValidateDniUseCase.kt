/*
 * Checks a DNI by forwarding it unchanged to the injected repository. Nothing is trimmed or
 * validated here, so the repository's Result comes back untouched.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRepository

class ValidateDniUseCase(
    private val verificationRepository: IVerificationRepository,
) : IValidateDniUseCase {
    override suspend fun verifyDni(dni: String): Result<CredentialsStatus> = verificationRepository.verifyDni(dni)
}
