/*
 * Reports a failure in the product-list flow only by printing its stack trace.
 */
package mx.garsanex.search.products.legacy

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

internal suspend fun handleEditOrderFlowError(collector: FlowCollector<List<Product>>, e: Throwable) {
    e.printStackTrace()
}
