package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.data.AuthRepository
import mx.garsanex.storage.account.user.domain.User

/**
 * Unlike sign-in, sign-up does not sync the cart from the returned user.
 */
class SignUpUseCase @Inject constructor(
        private val authRepository: AuthRepository
) {
    /**
     * Sign Up
     * @param userRegisterCredentials -> Model to create a new user
     * @return User
     */
    suspend fun signUp(userRegisterCredentials: UserRegisterCredentials): Result<User> =
            authRepository.signUp(userRegisterCredentials)

}
