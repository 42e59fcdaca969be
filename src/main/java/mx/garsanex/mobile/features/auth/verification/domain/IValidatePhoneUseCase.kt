/*
 * Contract for checking a phone number; suspends, so call it from a coroutine.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result

interface IValidatePhoneUseCase {
    suspend fun verifyPhone(phone: String): Result<CredentialsStatus>
}
