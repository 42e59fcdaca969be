/*
 * Passes a password change to AuthRepository and returns its Result unchanged, so both the success
 * flag and any error come straight from the repository.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.data.AuthRepository

class ChangePasswordUseCase @Inject constructor(
        private val authRepository: AuthRepository
) {
    /**
     * Change password
     * @param changePasswordCredentials -> Recover password credentials
     * @return Boolean result
     */
    suspend fun changePassword(changePasswordCredentials: ChangePasswordCredentials): Result<Boolean> =
            authRepository.changePassword(changePasswordCredentials)
}
