/*
 * Entry point for a cart quantity change that hands the product, the operation and its list
 * position to updateProductCartSuccess.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Forwards its arguments unchanged.
 */
internal fun CartLegacyViewModel.onUpdateProductCart(productCart: Product,
                                                    operationAction: OperationAction,
                                                    position: Int) {
    updateProductCartSuccess(productCart, operationAction, position)
}
