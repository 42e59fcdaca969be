/*
 * Declares two ways to log in: email, password and device, or a social request, each giving a
 * Result of User.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result

interface ILoginUseCase {
    suspend fun login(email: String, password: String, device: String): Result<User>

    suspend fun socialLogin(socialAuthRequest: SocialAuthRequest): Result<User>
}
