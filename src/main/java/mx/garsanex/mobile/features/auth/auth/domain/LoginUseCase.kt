/*
 * Turns caller input into repository calls. Email login builds a LoginRequest, and social login
 * passes its request through.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.data.IAuthRepository

class LoginUseCase(private val authRepository: IAuthRepository) : ILoginUseCase {

    override suspend fun login(email: String, password: String, device: String): Result<User> {
        // Named arguments keep the order apart from the constructor's. The type field is fixed to
        // EMAIL_TYPE, never taken from the caller.
        val loginRequest = LoginRequest(
            email = email,
            password = password,
            type = EMAIL_TYPE,
            device = device
        )
        return authRepository.login(loginRequest = loginRequest)
    }

    override suspend fun socialLogin(socialAuthRequest: SocialAuthRequest): Result<User> {
        // The social request reaches the repository unchanged, with no type added.
        return authRepository.socialLogin(socialLoginRequest = socialAuthRequest)
    }
}
