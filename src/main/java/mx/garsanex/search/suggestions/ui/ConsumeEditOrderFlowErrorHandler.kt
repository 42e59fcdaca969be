/*
 * Handles a failure in a flow of product lists by printing its stack trace.
 */
package mx.garsanex.search.suggestions.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

private suspend fun FlowCollector<List<Product>>.consumeEditOrderFlowErrorHandler(
    e: Throwable,
) {
    e.printStackTrace()
}
