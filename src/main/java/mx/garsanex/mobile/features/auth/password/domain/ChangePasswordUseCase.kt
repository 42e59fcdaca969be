/*
 * Builds a password change request and hands it to the password repository. The body comes from
 * the two caller arguments, while the token and anonymous id come from the token use case. The
 * repository's Result is returned as is.
 */
package mx.garsanex.mobile.features.auth.password.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.data.IPasswordRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class ChangePasswordUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val passwordRepository: IPasswordRepository,
) : IChangePasswordUseCase {

    override suspend fun changePassword(password: String, newPassword: String): Result<String> {
        // The first argument fills newPassword and the second fills confirmNewPassword.
        val requestBody = ChangePasswordRequestBody(
            newPassword = password,
            confirmNewPassword = newPassword,
        )

        // Token and anonymous id are read again on every call, so nothing is cached here.
        val request = ChangePasswordRequest(
            authToken = getAuthTokenUseCase.getAuthToken(),
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            requestBody = requestBody,
        )
        return passwordRepository.changePassword(request)
    }
}
