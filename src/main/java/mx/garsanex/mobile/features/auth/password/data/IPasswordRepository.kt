package mx.garsanex.mobile.features.auth.password.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.ChangePasswordRequest
import mx.garsanex.mobile.features.auth.password.domain.RecoverPasswordRequest

/**
 * Same contract as the data source; PasswordRepository forwards each call unchanged, so errors
 * arrive already wrapped.
 */
interface IPasswordRepository {
    //Aqui especificamos el método que va desde la UI hasta el data source y como queremos que nos regrese el resultado
    suspend fun recoverPassword(recoverPasswordRequest: RecoverPasswordRequest): Result<String>
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Result<String>
}
