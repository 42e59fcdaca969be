package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

/**
 * Handles the result of a delete cart item request.
 *
 * This class is responsible for processing the result of the delete cart item request
 * and updating the view model accordingly.
 */
internal class DeleteCartItemResultHandler(
    private val result: Result<Cart>,
    private val viewModel: CartViewModel,
) {
    fun execute() {
        // Only Success carries the updated cart. Error passes just the exception, so the view
        // model gets no cart on failure.
        when (result) {
            is Result.Success -> viewModel.deleteCartItemSuccess(result.value)
            is Result.Error -> viewModel.deleteCartItemError(result.exception)
        }
    }
}
