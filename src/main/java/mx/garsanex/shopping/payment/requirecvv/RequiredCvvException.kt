/*
 * Validation errors for the CVV dialog; MinimumLength carries the string resource shown inline.
 */
package mx.garsanex.shopping.payment.requirecvv

import androidx.annotation.StringRes
import mx.garsanex.shopping.R

sealed class RequiredCvvException : Exception() {
    class MinimumLength(@StringRes val error: Int = R.string.error_cvv) : RequiredCvvException()
}
