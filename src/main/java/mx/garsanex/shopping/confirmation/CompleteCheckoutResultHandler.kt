/*
 * Reports the result of completing checkout to the view model.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.domain.OrderComplete

class CompleteCheckoutResultHandler(
    private val model: ConfirmationOrderViewModel,
    private val shouldCallNewCheckoutComplete: Boolean,
    private val result: Result<OrderComplete>
) {
    fun invoke() {
        // This runs first for every Result state, including ones that are neither Success nor
        // Error, and it gets the flag as given.
        model.trackCheckoutPaymentErrors(shouldCallNewCheckoutComplete)
        if (result is Result.Success) {
            model.completeCheckoutSuccess(result.data)
        } else if (result is Result.Error) {
            model.completeCheckoutError(result.exception)
        }
    }
}
