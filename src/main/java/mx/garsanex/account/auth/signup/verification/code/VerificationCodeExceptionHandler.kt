/*
 * Checks that a verification code is exactly six digits and returns a flag paired with either the
 * code error or the NoValidationNeeded marker.
 */
package mx.garsanex.account.auth.signup.verification.code

import javax.inject.Inject

import mx.garsanex.core.exceptions.NoValidationNeeded

class VerificationCodeExceptionHandler @Inject constructor() {

    companion object {
        private const val VERIFICATION_CODE_REGEX = "\\d{6}"
    }

    /**
     * The whole string must match, so "12345" or "1234567" gives true.
     */
    fun isInvalidVerificationCode(code: String): Pair<Boolean, Exception> =
        if (!VERIFICATION_CODE_REGEX.toRegex().matches(code)) {
            Pair(true, VerificationCodeException.Code())
        } else {
            Pair(false, NoValidationNeeded)
        }
}
