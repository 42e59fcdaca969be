/*
 * Passes a product cart update, with its operation, position and source name, unchanged to the
 * view model's success handler.
 */
package mx.garsanex.search.suggestions.ui

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal suspend fun SuggestionsViewModel.updateProductCartResult(
    productCart: Product,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
) {
    updateProductCartSuccess(productCart, operationAction, position, sourceName)
}
