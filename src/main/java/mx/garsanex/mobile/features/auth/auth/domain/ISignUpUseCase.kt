/*
 * Declares sign-up from a SignUpRequest or from a social request, each suspending until a Result
 * of User is ready.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result

interface ISignUpUseCase {
    suspend fun signUp(signUpRequest: SignUpRequest): Result<User>

    suspend fun socialSignUp(socialAuthRequest: SocialAuthRequest): Result<User>
}
