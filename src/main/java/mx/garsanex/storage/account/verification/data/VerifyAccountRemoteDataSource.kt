package mx.garsanex.storage.account.verification.data

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.ValidateReferralCodeQuery
import mx.garsanex.storage.account.verification.exception.VerifyAccountException

class VerifyAccountRemoteDataSource(private val apolloClient: ApolloClient) {

    suspend fun validateReferralCode(referralCode: String): Result<Unit> {
        val response = apolloClient.fetch(ValidateReferralCodeQuery(referralCode))
        // A missing payload or missing validateReferralCode field becomes Result.Error with
        // response.error(); the mapped result itself is never null.
        return response
            .success()
            ?.validateReferralCode
            ?.validateReferralCodeResult()
            ?: Result.Error(response.error())
    }

    /**
     * Validity is checked before availability, so a code that is both invalid and unavailable
     * reports InvalidReferralCodeException.
     */
    private fun ValidateReferralCodeQuery.ValidateReferralCode.validateReferralCodeResult(): Result<Unit> = when {
        isValid.orDefault() && isAvailable.orDefault() -> Result.Success(Unit)
        !isValid.orDefault() -> Result.Error(VerifyAccountException.InvalidReferralCodeException)
        !isAvailable.orDefault() -> Result.Error(VerifyAccountException.NotAvailableReferralCodeException)
        else -> Result.Success(Unit)
    }
}
