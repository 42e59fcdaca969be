/*
 * Contract for a suspending password recovery by email, yielding a Result wrapping a String.
 */
package mx.garsanex.mobile.features.auth.password.domain

import mx.garsanex.mobile.core.result.Result

interface IRecoverPasswordUseCase {
    suspend fun recoverPassword(email: String): Result<String>
}
