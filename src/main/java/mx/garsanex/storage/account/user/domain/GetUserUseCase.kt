/*
 * Delegates user reads to the repository: getOrFetchUser passes on whether to force a fetch, which
 * defaults to false, and getUser returns the repository's Result as is.
 */
package mx.garsanex.storage.account.user.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.data.UserRepository

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend fun getOrFetchUser(
        forceFetchUser: Boolean = false,
    ): Result<User> {
        return userRepository.getOrFetchUser(
            forceFetchUser = forceFetchUser,
        )
    }

    suspend fun getUser(): Result<User> {
        return userRepository.getUser()
    }
}
