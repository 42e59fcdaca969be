/*
 * Sealed error type for a rejected verification code, holding a message string resource.
 */
package mx.garsanex.account.auth.signup.verification.code

import mx.garsanex.account.R

sealed class VerificationCodeException : Exception() {
    class Code(val error: Int = R.string.error_invalid_verification_code) : VerificationCodeException()
}
