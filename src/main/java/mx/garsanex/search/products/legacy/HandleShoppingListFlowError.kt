/*
 * Reports a shopping-list flow failure only by printing its stack trace.
 */
package mx.garsanex.search.products.legacy

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleShoppingListFlowError(collector: FlowCollector<Boolean>, e: Throwable) {
    e.printStackTrace()
}
