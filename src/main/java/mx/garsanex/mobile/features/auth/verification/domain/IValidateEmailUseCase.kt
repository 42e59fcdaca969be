/*
 * Contract for checking an email; suspends, so call it from a coroutine.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result

interface IValidateEmailUseCase {
    suspend fun verifyEmail(email: String): Result<CredentialsStatus>
}
