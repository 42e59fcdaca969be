/*
 * Sends a fetched checkout to the view model, or the exception on failure. This Result type
 * exposes its success payload as value, not data.
 */
package mx.garsanex.shopping

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

internal suspend fun fetchSingleCheckoutResult(
    result: Result<Checkout>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> {
            model.fetchSingleCheckoutSuccess(checkout = result.value)
        }
        is Result.Error -> {
            model.fetchSingleCheckoutError(exception = result.exception)
        }
    }
}
