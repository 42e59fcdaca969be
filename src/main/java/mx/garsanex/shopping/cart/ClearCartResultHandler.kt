/*
 * Forwards a clear-cart result to the view model: a success passes the returned cart, and an error
 * passes its exception.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class ClearCartResultHandler(
    private val result: Result<Cart>,
    private val viewModel: CartViewModel,
) {
    fun execute() {
        when (result) {
            is Result.Success -> viewModel.clearCartSuccess(result.value)
            is Result.Error -> viewModel.clearCartError(result.exception)
        }
    }
}
