/*
 * Defines the authentication operations the rest of the app calls, matching the remote data source
 * one to one so an implementation can delegate each call.
 */
package mx.garsanex.mobile.features.auth.auth.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.LoginRequest
import mx.garsanex.mobile.features.auth.auth.domain.SignUpRequest
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User

interface IAuthRepository {
    suspend fun login(loginRequest: LoginRequest): Result<User>
    suspend fun socialLogin(socialLoginRequest: SocialAuthRequest): Result<User>
    suspend fun signUp(signUpRequest: SignUpRequest): Result<User>
    suspend fun socialSignUp(socialSignUpRequest: SocialAuthRequest): Result<User>
    /**
     * Logout needs both the auth token and the anonymous id, passed as plain strings.
     */
    suspend fun logout(authToken: String, anonymousId: String): Result<Unit>
}
