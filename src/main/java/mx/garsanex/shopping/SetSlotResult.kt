/*
 * Passes the outcome of setting a delivery slot to the view model: the returned checkout on
 * success, or the exception on failure.
 */
package mx.garsanex.shopping

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

internal suspend fun setSlotResult(
    result: Result<Checkout>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.setSlotSuccess(checkout = result.value)
        is Result.Error -> model.setSlotError(exception = result.exception)
    }
}
