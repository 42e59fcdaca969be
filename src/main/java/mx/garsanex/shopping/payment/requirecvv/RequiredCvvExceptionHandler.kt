/*
 * Checks that a card security code is exactly three or four digits, and pairs the verdict with the
 * exception to report.
 */
package mx.garsanex.shopping.payment.requirecvv

import javax.inject.Inject

import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.extensions.regexMatches

class RequiredCvvExceptionHandler @Inject constructor() {

    fun isInvalidCvv(cvv: String): Pair<Boolean, Exception> {
        // The anchored pattern rejects anything else, including empty input, so "12" or "12a4"
        // gives true with MinimumLength.
        return if (!"^\\d{3,4}$".regexMatches(cvv)) {
            true to RequiredCvvException.MinimumLength()
        } else {
            false to NoValidationNeeded
        }
    }
}
