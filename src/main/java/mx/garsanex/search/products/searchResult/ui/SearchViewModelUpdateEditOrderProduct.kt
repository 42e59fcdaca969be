package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart

/**
 * Updates the product of the edited order with the checkout line's variant and quantity.
 */
private suspend fun SearchViewModel.updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
    // The order's product takes its variant and quantity from the checkout line rather than from
    // product.
    updateOrderUseCase.updateProduct(orderId, product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity))
}
