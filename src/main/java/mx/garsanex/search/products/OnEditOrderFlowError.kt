/*
 * Edit-order product flow error handler that only prints the stack trace.
 */
package mx.garsanex.search.products

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

private suspend fun FlowCollector<List<Product>>.onEditOrderFlowError(cause: Throwable) {
	cause.printStackTrace()
}
