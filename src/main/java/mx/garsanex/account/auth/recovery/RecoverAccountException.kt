/*
 * Error types raised by account recovery input checks.
 */
package mx.garsanex.account.auth.recovery

import mx.garsanex.account.R

sealed class RecoverAccountException : Exception() {

    /**
     * error holds an Android string resource ID for display.
     */
    class Email(val error: Int = R.string.error_invalid_email_form) : RecoverAccountException()

}
