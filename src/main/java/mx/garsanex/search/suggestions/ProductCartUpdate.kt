/*
 * Holds a product, its cart operation, its list position and its source name. On invoke, it
 * forwards all four unchanged to the view model's cart-update success handler.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal class ProductCartUpdate(
    private val viewModel: SuggestionsViewModel,
    private val productCart: Product,
    private val operationAction: OperationAction,
    private val position: Int,
    private val sourceName: String
) {

    operator fun invoke() {
        viewModel.updateProductCartSuccess(
            productCart,
            operationAction,
            position,
            sourceName
        )
    }
}
