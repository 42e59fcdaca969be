/*
 * Checks a phone number by forwarding it unchanged to the injected repository. No normalisation
 * happens here, so formatting is left to the repository, and its Result is returned directly.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRepository

class ValidatePhoneUseCase(
    private val verificationRepository: IVerificationRepository,
) : IValidatePhoneUseCase {
    override suspend fun verifyPhone(phone: String): Result<CredentialsStatus> =
        verificationRepository.verifyPhone(phone)
}
