/*
 * Sealed sign-in validation errors; Email and Password each carry a string resource id for their
 * message.
 */
package mx.garsanex.account.auth.signin

import mx.garsanex.account.R

sealed class SignInException : Exception() {
    class Email(val error: Int = R.string.error_invalid_email_form) : SignInException()
    class Password(val error: Int = R.string.error_invalid_password) : SignInException()
}
