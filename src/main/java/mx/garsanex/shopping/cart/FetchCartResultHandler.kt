package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.Cart

/**
 * Handles the result of a fetch cart request.
 *
 * This class is responsible for processing the result of a fetch cart request
 * and updating the view model accordingly.
 */
internal class FetchCartResultHandler(
    private val result: mx.garsanex.mobile.core.result.Result<Cart>,
    private val viewModel: CartViewModel,
) {
    /**
     * Other handlers reuse this error path, so fetchCartError receives failures from more than the
     * plain cart fetch.
     */
    fun execute() {
        when (result) {
            is mx.garsanex.mobile.core.result.Result.Success -> viewModel.fetchCartSuccess(result.value)
            is mx.garsanex.mobile.core.result.Result.Error -> viewModel.fetchCartError(result.exception)
        }
    }
}
