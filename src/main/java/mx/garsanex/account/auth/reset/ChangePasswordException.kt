/*
 * Validation failures for changing a password, each carrying a string resource id for its message
 * that defaults to the matching error text.
 */
package mx.garsanex.account.auth.reset

import mx.garsanex.account.R

sealed class ChangePasswordException : Exception() {
    class Password(val error: Int = R.string.error_invalid_password) : ChangePasswordException()
    class PasswordLength(
        val error: Int = R.string.error_invalid_password_length
    ) : ChangePasswordException()

    class ConfirmPassword(
        val error: Int = R.string.error_invalid_confirm_password
    ) : ChangePasswordException()
}
