/*
 * Passes password recovery and change requests straight to the remote data source and returns its
 * Result unchanged, with no caching or mapping.
 */
package mx.garsanex.mobile.features.auth.password.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.ChangePasswordRequest
import mx.garsanex.mobile.features.auth.password.domain.RecoverPasswordRequest

/**
 * Depends on the interface, so any IPasswordRemoteDataSource implementation can be supplied.
 */
class PasswordRepository(
    private val remoteDataSource: IPasswordRemoteDataSource
) : IPasswordRepository {

    override suspend fun recoverPassword(recoverPasswordRequest: RecoverPasswordRequest): Result<String> {
        return remoteDataSource.recoverPassword(recoverPasswordRequest)
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Result<String> {
        return remoteDataSource.changePassword(changePasswordRequest)
    }
}
