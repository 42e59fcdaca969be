/*
 * Bundles a cart product, its operation and its list position so that a later invoke() forwards
 * all three unchanged to the view model.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal class ProductCartUpdateAction (
    private val model: ProductsLegacyViewModel,
    private val productCart: Product,
    private val operationAction: OperationAction,
    private val position: Int
) {

    operator fun invoke() {
        model.updateProductCartSuccess(productCart, operationAction, position)
    }

}
