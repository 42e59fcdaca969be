/*
 * Routes the result of adding checkout notes to the confirmation view model; any other Result
 * state is ignored.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.Checkout

class AddCheckoutNotesHandler(
    private val result: Result<Checkout>,
    private val model: ConfirmationOrderViewModel,
    private val paymentMethod: String
) {
    fun invoke() {
        if (result is Result.Success) {
            model.addCheckoutNoteSuccess(paymentMethod)
        } else if (result is Result.Error) {
            // The whole Result.Error goes to the model here, not just its exception.
            model.addCheckoutNoteError(result)
        }
    }
}
