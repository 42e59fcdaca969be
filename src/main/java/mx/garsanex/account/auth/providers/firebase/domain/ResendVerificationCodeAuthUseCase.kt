/*
 * Domain entry point for sending another verification code to a phone number, delegating the work
 * to PhoneAuthRepository.
 */
package mx.garsanex.account.auth.providers.firebase.domain

import com.google.firebase.auth.PhoneAuthProvider

import javax.inject.Inject

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.core.flow.Result

class ResendVerificationCodeAuthUseCase @Inject constructor(
    private val phoneAuthRepository: PhoneAuthRepository
) {
    /**
     * The token comes from an earlier PhoneAuthVerification.VerificationPhone. The repository's
     * Result is returned unchanged, so callers handle both outcome variants.
     */
    suspend fun resendVerificationCode(phone: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) : Result<PhoneAuthVerification> {
        return phoneAuthRepository.resendVerificationCode(phone, forceResendingToken)
    }
}
