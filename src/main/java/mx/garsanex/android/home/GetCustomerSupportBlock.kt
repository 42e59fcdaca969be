/*
 * Passes a customer support lookup result to the home view model: the exception on error, the
 * String payload on success.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result

private class GetCustomerSupportBlock(
    private val result: Result<String>,
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                viewModel.customerSupportError(result.exception)
            }
            is Result.Success -> {
                viewModel.customerSupportSuccess(result.data)
            }
        }
    }
}
