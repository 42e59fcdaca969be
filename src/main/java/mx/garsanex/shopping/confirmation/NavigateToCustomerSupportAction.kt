/*
 * Passes a customer-support result to the view model: success data goes to customerSupportSuccess,
 * an error's exception to customerSupportError, and any other result is ignored.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result

internal class NavigateToCustomerSupportAction(
    private val result: Result<String>,
    private val model: ConfirmationOrderViewModel,
) {

    operator fun invoke() {
        when (result) {
            is Result.Success -> model.customerSupportSuccess(result.data)
            is Result.Error -> model.customerSupportError(result.exception)
            else -> Unit
        }
    }
}
