/*
 * Implements the authentication repository by passing each login, sign-up and logout call straight
 * to an injected remote data source and returning its Result unchanged.
 */
package mx.garsanex.mobile.features.auth.auth.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.LoginRequest
import mx.garsanex.mobile.features.auth.auth.domain.SignUpRequest
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User

/**
 * Holds no state of its own, so callers get exactly the success or failure the data source
 * produces, with no caching, retries or mapping in between.
 */
class AuthRepository(
    private val authRemoteDataSource: IAuthRemoteDataSource
): IAuthRepository {
    override suspend fun login(loginRequest: LoginRequest): Result<User> = authRemoteDataSource.login(loginRequest)
    override suspend fun socialLogin(socialLoginRequest: SocialAuthRequest): Result<User> = authRemoteDataSource.socialLogin(socialLoginRequest)
    override suspend fun signUp(signUpRequest: SignUpRequest): Result<User> = authRemoteDataSource.signUp(signUpRequest)
    override suspend fun socialSignUp(socialSignUpRequest: SocialAuthRequest): Result<User> = authRemoteDataSource.socialSignUp(socialSignUpRequest)
    override suspend fun logout(authToken: String, anonymousId: String): Result<Unit> = authRemoteDataSource.logout(authToken, anonymousId)
}
