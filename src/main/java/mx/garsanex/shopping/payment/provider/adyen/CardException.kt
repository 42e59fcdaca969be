/*
 * Card input errors, each carrying a string resource id (defaulting to a fixed message) for
 * display; @JvmOverloads lets Java call the no-argument constructor.
 */
package mx.garsanex.shopping.payment.provider.adyen

import androidx.annotation.StringRes
import mx.garsanex.shopping.R

sealed class CardException : Exception() {

    data class NoInputData @JvmOverloads constructor(
        @StringRes val error: Int = R.string.adyen_error_no_input_data,
    ) : CardException()

    data class InputDataNotValid @JvmOverloads constructor(
        @StringRes val error: Int = R.string.adyen_error_invalid_data,
    ) : CardException()

}
