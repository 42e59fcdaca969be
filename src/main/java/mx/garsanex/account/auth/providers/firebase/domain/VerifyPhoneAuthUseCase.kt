/*
 * Domain entry point that starts phone number verification through PhoneAuthRepository.
 */
package mx.garsanex.account.auth.providers.firebase.domain

import javax.inject.Inject

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.core.flow.Result

class VerifyPhoneAuthUseCase @Inject constructor(
    private val phoneAuthRepository: PhoneAuthRepository
) {
    /**
     * Any VerificationPhone in the result supplies the ID for VerificationPhoneCode and the token
     * for resending.
     */
    suspend fun verifyPhoneNumber(phone: String) : Result<PhoneAuthVerification> {
        return phoneAuthRepository.verifyPhoneNumber(phone)
    }
}
