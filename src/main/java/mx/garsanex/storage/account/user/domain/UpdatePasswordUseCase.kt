/*
 * Changes the password by first reading the stored user to get its JWT, then sending that token
 * with the new password to the repository.
 */
package mx.garsanex.storage.account.user.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository

class UpdatePasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    suspend fun updatePassword(
        newsPassword: String,
    ): Result<Unit> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user = userResult.success()

        // An error from reading the user is returned at once and ends the update; a missing user
        // or token is replaced by an empty string.
        return userRepository.updatePassword(
            authToken = user?.jwtToken ?: "",
            newPassword = newsPassword,
        )
    }
}
