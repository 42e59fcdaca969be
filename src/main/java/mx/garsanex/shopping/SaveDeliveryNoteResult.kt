/*
 * Sends the checkout returned after saving a delivery note to the view model, or the exception on
 * failure, using value for the success payload.
 */
package mx.garsanex.shopping

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

internal suspend fun saveDeliveryNoteResult(
    result: Result<Checkout>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.saveDeliveryNoteSuccess(checkout = result.value)
        is Result.Error -> model.saveDeliveryNoteError(exception = result.exception)
    }
}
