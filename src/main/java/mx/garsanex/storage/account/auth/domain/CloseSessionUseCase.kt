/*
 * Ends the backend session for the stored user by loading that user first and then asking
 * AuthRepository to close the session with the user's JWT.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.auth.data.AuthRepository
import mx.garsanex.storage.account.user.data.UserRepository

class CloseSessionUseCase @Inject constructor(
        private val authRepository: AuthRepository,
        private val userRepository: UserRepository
) {

    /**
     * Use Case para get usuario y cerrar sesion en backend
     */
    suspend fun closeSession(): Result<Unit> {
        val userResult = userRepository.getUser()
        // A failed user lookup is returned as is, and no close request is made.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // When there is no user or no token, an empty string is sent as the token.
        return authRepository.closeSession(user?.jwtToken ?: "")
    }

    suspend fun clearUser() = authRepository.clearUser()

}
