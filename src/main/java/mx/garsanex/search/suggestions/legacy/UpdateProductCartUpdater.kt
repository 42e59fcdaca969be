/*
 * Forwards a product cart update to the view model's success callback, passing the operation, the
 * item's position and the source name unchanged.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal class UpdateProductCartUpdater(
    private val viewModel: SuggestionsLegacyViewModel,
    private val productCart: Product,
    private val operationAction: OperationAction,
    private val position: Int,
    private val sourceName: String,
) {
    fun handle() {
        viewModel.updateProductCartSuccess(
            productCart,
            operationAction,
            position,
            sourceName,
        )
    }
}
