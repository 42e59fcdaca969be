/*
 * Routes the outcome of a cart update to the search view model. A success passes the returned
 * cart, along with the product, operation and list position, to updateProductCartSuccess, while an
 * error passes only its exception to updateProductCartError.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Holds everything one update outcome needs, so run takes no arguments; each instance handles a
 * single fixed result.
 */
internal class UpdateProductCartResultHandler(
    private val result: Result<Cart>,
    private val viewModel: SearchViewModel,
    private val productCart: Product,
    private val operationAction: OperationAction,
    private val position: Int,
) {
    fun run() {
        when (result) {
            is mx.garsanex.mobile.core.result.Result.Success -> {
                viewModel.updateProductCartSuccess(
                    result.value,
                    productCart,
                    operationAction,
                    position
                )
            }

            is Result.Error -> {
                viewModel.updateProductCartError(result.exception)
            }
        }
    }
}
