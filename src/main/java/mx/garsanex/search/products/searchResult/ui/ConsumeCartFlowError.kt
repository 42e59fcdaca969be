/*
 * Prints a cart flow error's stack trace and emits nothing to the collector.
 */
package mx.garsanex.search.products.searchResult.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

private suspend fun SearchViewModel.consumeCartFlowError(emitter: FlowCollector<Cart>, it: Throwable) {
    it.printStackTrace()
}
