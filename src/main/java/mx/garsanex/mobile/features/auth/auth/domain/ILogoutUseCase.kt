/*
 * Declares a suspending logout whose Result carries Unit instead of data.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result

interface ILogoutUseCase {
    suspend fun logout(): Result<Unit>
}
