/*
 * Shopping-list flow error handler that prints the stack trace and emits no value.
 */
package mx.garsanex.search.products

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onShoppingListFlowError(cause: Throwable) {
	cause.printStackTrace()
}
