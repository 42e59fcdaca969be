/*
 * Logs out by reading the auth token and anonymous id from the token use case, then handing both
 * to the repository, whose Result is returned as is.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.data.IAuthRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class LogoutUseCase(
    private val authRepository: IAuthRepository,
    private val getAuthTokenUseCase: IGetAuthTokenUseCase
) : ILogoutUseCase {
    override suspend fun logout(): Result<Unit> {
        // Both values are read before the repository call, so logout uses what the token use case
        // holds at that moment.
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return authRepository.logout(
            authToken = authToken,
            anonymousId = anonymousId
        )
    }
}
