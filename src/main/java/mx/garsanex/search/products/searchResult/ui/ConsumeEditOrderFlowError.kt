/*
 * Prints an error's stack trace and emits nothing to the nullable product-list collector.
 */
package mx.garsanex.search.products.searchResult.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

private suspend fun SearchViewModel.consumeEditOrderFlowError(emitter: FlowCollector<List<Product>?>, it: Throwable) {
    it.printStackTrace()
}
