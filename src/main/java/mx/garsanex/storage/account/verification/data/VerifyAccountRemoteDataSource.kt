/*
 * Sends account-verification GraphQL queries through the Apollo client and turns each reply into a
 * Result<Unit>. Each public method fetches one query, reads its field from the successful response
 * and maps the nullable isValid and isAvailable flags to Success or to a specific
 * VerifyAccountException. When there is no success data or the field is null, the method returns
 * Result.Error wrapping response.error(). Validity is always checked before availability.
 */
package mx.garsanex.storage.account.verification.data

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.ValidateCpfQuery
import mx.garsanex.storage.account.ValidateDNIQuery
import mx.garsanex.storage.account.ValidateEmailQuery
import mx.garsanex.storage.account.ValidatePhoneNumberQuery
import mx.garsanex.storage.account.ValidateReferralCodeQuery
import mx.garsanex.storage.account.verification.exception.VerifyAccountException

class VerifyAccountRemoteDataSource(private val apolloClient: ApolloClient) {

    suspend fun validateReferralCode(referralCode: String): Result<Unit> {
        val response = apolloClient.fetch(ValidateReferralCodeQuery(referralCode))
        return response
            .success()
            ?.validateReferralCode
            ?.validateReferralCodeResult()
            ?: Result.Error(response.error())
    }

    suspend fun validateCpf(cpf: String, birthdate: String): Result<Unit> {
        // The query constructor takes birthdate before cpf, the reverse of this method's parameter
        // order.
        val response = apolloClient.fetch(ValidateCpfQuery(birthdate, cpf))
        return response.success()?.validateCpf?.run {
            // Both failure cases yield InvalidCpfException carrying the server's message, so
            // callers can tell them apart only by that message, not by type.
            validationResult(isValid, isAvailable, VerifyAccountException.InvalidCpfException(message), VerifyAccountException.InvalidCpfException(message))
        } ?: Result.Error(response.error())
    }

    suspend fun validateDNI(dni: String): Result<Unit> {
        val response = apolloClient.fetch(ValidateDNIQuery(dni))
        return response.success()?.validateDni?.run {
            validationResult(isValid, isAvailable, VerifyAccountException.InvalidDNIException, VerifyAccountException.NotAvailableDNIException)
        } ?: Result.Error(response.error())
    }

    suspend fun verifyAccountEmail(email: String): Result<Unit> {
        val response = apolloClient.fetch(ValidateEmailQuery(email))
        return response.success()?.validateEmail?.run {
            validationResult(isValid, isAvailable, VerifyAccountException.InvalidEmailException, VerifyAccountException.EmailAlreadyExistsException)
        } ?: Result.Error(response.error())
    }

    suspend fun verifyAccountPhone(phone: String): Result<Unit> {
        val response = apolloClient.fetch(ValidatePhoneNumberQuery(phone))
        return response.success()?.validatePhoneNumber?.run {
            validationResult(isValid, isAvailable, VerifyAccountException.InvalidPhoneException, VerifyAccountException.PhoneAlreadyExistsException)
        } ?: Result.Error(response.error())
    }

    /**
     * As for referral codes: validity is checked before availability.
     */
    private fun validationResult(isValid: Boolean?, isAvailable: Boolean?, invalid: Exception, notAvailable: Exception): Result<Unit> = when {
        // Example: isValid=false and isAvailable=false returns the invalid exception, because the
        // first matching branch wins and the availability branch is never reached.
        !isValid.orDefault() -> Result.Error(invalid)
        !isAvailable.orDefault() -> Result.Error(notAvailable)
        else -> Result.Success(Unit)
    }

    /**
     * Success needs both flags to resolve true through orDefault(). Otherwise the invalid branch
     * is tested before the unavailable one, giving the same outcome order as validationResult.
     */
    private fun ValidateReferralCodeQuery.ValidateReferralCode.validateReferralCodeResult(): Result<Unit> = when {
        isValid.orDefault() && isAvailable.orDefault() -> Result.Success(Unit)
        !isValid.orDefault() -> Result.Error(VerifyAccountException.InvalidReferralCodeException)
        !isAvailable.orDefault() -> Result.Error(VerifyAccountException.NotAvailableReferralCodeException)
        else -> Result.Success(Unit)
    }
}
