/*
 * Routes the outcome of completing a checkout to the view model: the completed order on success,
 * or the exception on failure.
 */
package mx.garsanex.shopping

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.domain.OrderComplete

internal suspend fun completeCheckoutResult(
    result: Result<OrderComplete>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.completeCheckoutSuccess(orderComplete = result.data)
        is Result.Error -> model.completeCheckoutError(exception = result.exception)
    }
}
