/*
 * Dispatches the result of removing unavailable items to the view model: the returned cart on
 * success, the exception on error.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class DeleteUnAvailableCartItemResultHandler(
    private val result: Result<Cart>,
    private val viewModel: CartViewModel,
) {
    fun execute() {
        when (result) {
            is Result.Success -> viewModel.deleteUnAvailableCartItemSuccess(result.value)
            is Result.Error -> viewModel.deleteUnAvailableCartItemError(result.exception)
        }
    }
}
