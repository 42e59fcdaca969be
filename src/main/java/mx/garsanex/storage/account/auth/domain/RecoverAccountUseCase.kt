/*
 * Passes a recovery request to AuthRepository and returns its Result as is, so the Boolean comes
 * from the repository.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.data.AuthRepository

class RecoverAccountUseCase @Inject constructor(
        private val authRepository: AuthRepository
) {

    suspend fun recoverAccount(recoverAccountCredentials: RecoverAccountCredentials): Result<Boolean> =
            authRepository.recoverAccount(recoverAccountCredentials)
}
