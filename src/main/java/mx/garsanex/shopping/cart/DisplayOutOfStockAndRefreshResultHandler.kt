/*
 * On success, passes the returned cart together with the held stock dialog to the view model. An
 * error goes to the same handler as a failed cart fetch, and the dialog is dropped.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.compose.cart.stock.StockDialogUi
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class DisplayOutOfStockAndRefreshResultHandler(
    private val result: Result<Cart>,
    private val viewModel: CartViewModel,
    private val stockDialogUi: StockDialogUi,
) {
    fun execute() {
        when (result) {
            is Result.Success -> viewModel.displayOutOfStockAndRefreshSuccess(result.value, stockDialogUi)
            is Result.Error -> viewModel.fetchCartError(result.exception)
        }
    }
}
