/*
 * Wraps an email in a RecoverPasswordRequest and passes it to the password repository, returning
 * its Result as is. Unlike the change flow, no token or anonymous id is attached.
 */
package mx.garsanex.mobile.features.auth.password.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.data.IPasswordRepository

class RecoverPasswordUseCase(
    private val passwordRepository: IPasswordRepository,
) : IRecoverPasswordUseCase {

    override suspend fun recoverPassword(email: String): Result<String> {
        // The email goes through unchecked here, with no format or blank test before the request.
        val request = RecoverPasswordRequest(email)
        return passwordRepository.recoverPassword(request)
    }
}
