/*
 * Passes the result of removing unavailable checkout lines to the view model.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable

class UnavailableLinesResultHandler(
    private val result: Result<CheckoutRemoveUnavailable>,
    private val model: ConfirmationOrderViewModel,
    private val notes: String,
    private val paymentMethod: String
) {
    fun invoke() {
        if (result is Result.Success) {
            // On success, the notes and payment method given by the caller travel with the data;
            // on error, only the exception is passed.
            model.getUnavailableLinesSuccess(result.data, notes, paymentMethod)
        } else if (result is Result.Error) {
            model.getUnavailableLinesError(result.exception)
        }
    }
}
