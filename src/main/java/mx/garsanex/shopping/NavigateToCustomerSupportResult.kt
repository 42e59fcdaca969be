package mx.garsanex.shopping

import mx.garsanex.core.flow.Result

/**
 * Gives the view model the customer support contact URI on success, or the exception on failure.
 */
internal suspend fun navigateToCustomerSupportResult(
    result: Result<String>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.customerSupportSuccess(supportContactUri = result.data)
        is Result.Error -> model.customerSupportError(exception = result.exception)
    }
}
