/*
 * Forwards email sign-up and social sign-up requests to the injected auth repository, returning
 * its Result<User> unchanged, with no validation, mapping or error handling added here.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.data.IAuthRepository

class SignUpUseCase(
    private val authRepository: IAuthRepository,
) : ISignUpUseCase {
    
    override suspend fun signUp(signUpRequest: SignUpRequest): Result<User> {
        return authRepository.signUp(signUpRequest)
    }
    
    override suspend fun socialSignUp(socialAuthRequest: SocialAuthRequest): Result<User> {
        return authRepository.socialSignUp(socialAuthRequest)
    }
}
