/*
 * Checks recovery credentials and reports the result as an (invalid, exception) pair.
 */
package mx.garsanex.account.auth.recovery

import javax.inject.Inject

import mx.garsanex.account.auth.reset.NoValidationNeeded
import mx.garsanex.core.extensions.isValidEmail
import mx.garsanex.storage.account.auth.domain.RecoverAccountCredentials

class RecoverAccountExceptionHandler @Inject constructor() {

    /**
     * The Boolean is true when the input is invalid. The exception is always filled, with
     * NoValidationNeeded when the email passes.
     */
    fun areInvalidRecoverAccountCredentials(recoverAccountCredentials: RecoverAccountCredentials): Pair<Boolean, Exception> {
        // A blank email fails the first check, so isValidEmail is never called for it.
        return if (recoverAccountCredentials.email.isNotBlank() && recoverAccountCredentials.email.isValidEmail())
            Pair(false, NoValidationNeeded)
        else
            Pair(true, RecoverAccountException.Email())
    }

}
