package mx.garsanex.search.products.searchResult.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

/**
 * Stores the remote cart and refreshes the cart summary after a short delay.
 */
private suspend fun SearchViewModel.updateProductQuantity(cart: Cart) {
    // A cancellation during this delay leaves remoteCart and the summary unchanged.
    delay(290)
    // remoteCart and the summary state are written together on the main dispatcher.
    withContext(coroutinesDispatchers.main) {
        remoteCart = cart
        _cartSummaryUiState.update {
            // Built from cartUi; if cartUi is null, the summary state becomes null.
            cartUi?.toCartSummaryUi()
        }
    }
}
