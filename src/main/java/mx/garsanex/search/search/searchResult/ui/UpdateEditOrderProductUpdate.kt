/*
 * Applies a checkout line's change to a product in an order being edited, then saves it through
 * the view model's update-order use case.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart

internal class UpdateEditOrderProductUpdate(
    private val product: Product,
    private val checkoutLine: CheckoutLine,
    private val viewModel: SearchViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        // The variant and quantity come from the checkout line, not from the product's own values.
        val newProduct = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )

        // The update is scoped by `orderId`, so the change applies only to that order.
        viewModel.updateOrderUseCase.updateProduct(orderId = orderId, product = newProduct)
    }
}
