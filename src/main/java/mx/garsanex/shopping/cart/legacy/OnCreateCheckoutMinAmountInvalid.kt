/*
 * Emits a checkout UI state built only from unavailable lines, which come from the given
 * out-of-stock products; every other argument keeps its default.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toCheckoutUnavailableLines

internal fun CartLegacyViewModel.onCreateCheckoutMinAmountInvalid(outStockProducts: List<Product>) {
    emitCreateCheckoutUiState(
        checkoutUnavailableLines = outStockProducts.toCheckoutUnavailableLines()
    )
}
