/*
 * Dispatches a cart consolidation result to the view model, handing over the consolidated cart on
 * success or the exception on error.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.CartConsolidate

internal class ConsolidateCartResultHandler(
    private val result: mx.garsanex.mobile.core.result.Result<CartConsolidate>,
    private val viewModel: CartViewModel,
) {
    fun execute() {
        when (result) {
            is mx.garsanex.mobile.core.result.Result.Success -> viewModel.consolidateCartSuccess(result.value)
            is mx.garsanex.mobile.core.result.Result.Error -> viewModel.consolidateCartError(result.exception)
        }
    }
}
