package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.styling.widget.cart.CartSummaryUi

private suspend fun SearchViewModel.refreshCartSummary() {
    // Retry until the summary is swapped in without a concurrent update in between
    while (true) {
        val prev = _cartSummaryUiState.value
        val next: CartSummaryUi?

        val cartUi = getCartUi()
        // A null cart UI sets the summary to null, clearing any earlier one.
        next = cartUi?.let { cartUi.toCartSummaryUi() }
        if (_cartSummaryUiState.compareAndSet(prev, next)) {
            break
        }
    }
}
