/*
 * Passes each verification call straight to VerifyAccountRemoteDataSource and returns its Result
 * unchanged, with no mapping or caching of its own.
 */
package mx.garsanex.storage.account.verification.data

class VerifyAccountRepository(
    private val verifyAccountRemoteDataSource: VerifyAccountRemoteDataSource
) {

    suspend fun validateReferralCode(referralCode: String) =
        verifyAccountRemoteDataSource.validateReferralCode(referralCode)

    /**
     * Keeps the cpf, birthdate order; the data source swaps them when building the query.
     */
    suspend fun validateCpf(cpf: String, birthdate: String) = verifyAccountRemoteDataSource.validateCpf(cpf, birthdate)

    suspend fun validateDNI(dni: String) = verifyAccountRemoteDataSource.validateDNI(dni)

    suspend fun verifyAccountEmail(email: String) = verifyAccountRemoteDataSource.verifyAccountEmail(email)

    suspend fun verifyAccountPhone(phone: String) = verifyAccountRemoteDataSource.verifyAccountPhone(phone)
}
