/*
 * Sealed exception whose MinimumLength case carries a string resource id for its error message.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.annotation.StringRes
import mx.garsanex.shopping.R

sealed class RequiredCvvException: Exception() {

    class MinimumLength (
        @StringRes val error: Int = R.string.error_cvv
    ): RequiredCvvException()
}
