package mx.garsanex.storage.account.verification.data

/**
 * Delegates directly to the remote source, without caching or mapping.
 */
class VerifyAccountRepository(
    private val verifyAccountRemoteDataSource: VerifyAccountRemoteDataSource
) {

    suspend fun validateReferralCode(referralCode: String) =
        verifyAccountRemoteDataSource.validateReferralCode(referralCode)
}
