package mx.garsanex.mobile.features.auth.password.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.ChangePasswordRequest
import mx.garsanex.mobile.features.auth.password.domain.RecoverPasswordRequest

/**
 * Success carries the server's message; failures are returned as Result.Error instead of being
 * thrown.
 */
interface IPasswordRemoteDataSource {
    //Aqui especificamos el método que va desde el data source hasta el service y como queremos que nos regrese el resultado
    suspend fun recoverPassword(recoverPasswordRequest: RecoverPasswordRequest): Result<String>
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Result<String>
}
