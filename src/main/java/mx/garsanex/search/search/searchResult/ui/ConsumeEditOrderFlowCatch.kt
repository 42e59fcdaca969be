/*
 * Catch handler for a product-list flow: it prints the exception's stack trace and emits nothing
 * to the collector.
 */
package mx.garsanex.search.search.searchResult.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

internal class ConsumeEditOrderFlowCatch {
    suspend operator fun invoke(collector: FlowCollector<List<Product>>, exception: Throwable) {
        exception.printStackTrace()
    }
}
