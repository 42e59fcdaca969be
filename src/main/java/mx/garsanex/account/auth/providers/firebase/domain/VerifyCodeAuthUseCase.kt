/*
 * Domain wrapper for checking an entered verification code through PhoneAuthRepository.
 */
package mx.garsanex.account.auth.providers.firebase.domain

import javax.inject.Inject

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository
import mx.garsanex.core.flow.Result

class VerifyCodeAuthUseCase @Inject constructor(
    private val  phoneAuthRepository: PhoneAuthRepository
){
    /**
     * Returns the repository's Result<Unit> as is, so success carries no data.
     */
    suspend fun verifyCode(verificationPhoneCode: VerificationPhoneCode) : Result<Unit> {
       return phoneAuthRepository.verifyCode(verificationPhoneCode)
    }
}
