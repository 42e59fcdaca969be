/*
 * Applies a checkout line's variant id and quantity to a product, stores the updated product
 * through addProductsUseCase, and then tracks the quantity change on the main dispatcher.
 */
package mx.garsanex.search.products.algolia

import kotlinx.coroutines.withContext

import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.styling.widget.product.OperationAction

internal suspend fun ProductsViewModel.updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    position: Int
) {
    val updatedProduct = product.updateProductToCart(
        variantId = checkoutLine.variantId,
        quantity = checkoutLine.quantity
    )
    addProductsUseCase.addProduct(product = updatedProduct)
    // Set to false only after addProduct has been called with the updated product.
    shouldNotifyCartChanges = false

    // Tracking runs on the main dispatcher and receives the product as passed in, not
    // updatedProduct.
    withContext(coroutinesDispatchers.main) {
        trackProductQuantityChanged(
            product = product,
            productActionWidget = operationAction,
            position = position
        )
    }
}
