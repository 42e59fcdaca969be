/*
 * Sends a Result<String> to the view model: success navigates to Mercado Pago with the string,
 * error goes to addCheckoutNoteError, and any other result is ignored.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result

internal class RetrieveMercadoPagoInitPointAction(
    val result: Result<String>,
    val model: ConfirmationOrderViewModel,
) {
    fun run() {
        when (result) {
            is Result.Success -> {
                model.navigateToMercadoPago(result.data)
            }

            is Result.Error -> {
                // The whole Result.Error is passed, not only its exception.
                model.addCheckoutNoteError(result)
            }

            else -> Unit
        }
    }
}
