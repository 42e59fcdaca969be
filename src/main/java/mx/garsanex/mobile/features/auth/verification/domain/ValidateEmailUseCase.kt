/*
 * Checks an email by forwarding it unchanged to the injected repository. No format check happens
 * here, so empty or malformed input reaches the repository, and its Result is returned directly.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRepository

class ValidateEmailUseCase(
    private val verificationRepository: IVerificationRepository,
) : IValidateEmailUseCase {
    override suspend fun verifyEmail(email: String): Result<CredentialsStatus> =
        verificationRepository.verifyEmail(email)
}
