/*
 * Sealed phone validation errors, each holding its message string resource: one for the number and
 * one for the phone code.
 */
package mx.garsanex.account.auth.signup.verification.phone

import mx.garsanex.styling.R

sealed class VerificationPhoneException: Exception() {
    class Phone(val error: Int = R.string.error_invalid_phone) : VerificationPhoneException()
    class PhoneCode(val error: Int = R.string.error_invalid_phone_code) : VerificationPhoneException()
}
