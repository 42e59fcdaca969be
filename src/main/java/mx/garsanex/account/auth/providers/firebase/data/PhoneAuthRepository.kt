/*
 * Passes each phone-auth request straight to PhoneAuthRemoteDataSource and returns its Result
 * unchanged. It does no caching, mapping or retries. Callers start with verifyPhoneNumber, then
 * either resend with the token from the VerificationPhone result or submit the entered code.
 */
package mx.garsanex.account.auth.providers.firebase.data

import com.google.firebase.auth.PhoneAuthProvider
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.providers.firebase.domain.VerificationPhoneCode
import mx.garsanex.core.flow.Result

class PhoneAuthRepository(
    private val phoneAuthRemoteDataSource: PhoneAuthRemoteDataSource
) {

    suspend fun verifyPhoneNumber(
        phone: String
    ): Result<PhoneAuthVerification> {
        return phoneAuthRemoteDataSource.verifyPhoneNumber(
            phone = phone
        )
    }

    suspend fun resendVerificationCode(
        phone: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken
    ): Result<PhoneAuthVerification> {
        return phoneAuthRemoteDataSource.resendVerificationCode(
            phone = phone,
            forceResendingToken = forceResendingToken
        )
    }

    /**
     * The code is checked against the verification id from an earlier VerificationPhone result.
     */
    suspend fun verifyCode(
        verificationPhoneCode: VerificationPhoneCode
    ): Result<Unit> {
        return phoneAuthRemoteDataSource.verifyCode(verificationPhoneCode)
    }


}
