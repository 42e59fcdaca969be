/*
 * Contract for checking a DNI; suspends, so call it from a coroutine.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import mx.garsanex.mobile.core.result.Result

interface IValidateDniUseCase {
    suspend fun verifyDni(dni: String): Result<CredentialsStatus>
}
