/*
 * Declares the suspend calls that check an email, phone, CPF with birthdate, or DNI remotely, each
 * returning a Result of CredentialsStatus.
 */
package mx.garsanex.mobile.features.auth.verification.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.domain.CredentialsStatus

interface IVerificationRemoteDataSource {
    suspend fun verifyEmail(email: String): Result<CredentialsStatus>
    suspend fun verifyPhone(phone: String): Result<CredentialsStatus>
    suspend fun verifyCpf(cpf: String, birthdate: String): Result<CredentialsStatus>
    suspend fun verifyDni(dni: String): Result<CredentialsStatus>
}
