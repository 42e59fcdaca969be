/*
 * Declares the same four suspend checks as the remote source for callers above the data layer;
 * VerificationRepository implements it by delegation.
 */
package mx.garsanex.mobile.features.auth.verification.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.domain.CredentialsStatus

interface IVerificationRepository {
    suspend fun verifyEmail(email: String): Result<CredentialsStatus>
    suspend fun verifyPhone(phone: String): Result<CredentialsStatus>
    suspend fun verifyCpf(cpf: String, birthdate: String): Result<CredentialsStatus>
    suspend fun verifyDni(dni: String): Result<CredentialsStatus>
}
