/*
 * Passes every verification call straight to the injected remote data source and returns its
 * Result unchanged, with no caching, retry or mapping. Replacing the IVerificationRemoteDataSource
 * changes the behaviour without touching this class.
 */
package mx.garsanex.mobile.features.auth.verification.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.domain.CredentialsStatus

class VerificationRepository(
    private val remoteDataSource: IVerificationRemoteDataSource
) : IVerificationRepository {

    override suspend fun verifyEmail(email: String): Result<CredentialsStatus> =
        remoteDataSource.verifyEmail(email)

    override suspend fun verifyPhone(phone: String): Result<CredentialsStatus> =
        remoteDataSource.verifyPhone(phone)

    override suspend fun verifyCpf(cpf: String, birthdate: String): Result<CredentialsStatus> =
        remoteDataSource.verifyCpf(cpf, birthdate)

    override suspend fun verifyDni(dni: String): Result<CredentialsStatus> =
        remoteDataSource.verifyDni(dni)
}
