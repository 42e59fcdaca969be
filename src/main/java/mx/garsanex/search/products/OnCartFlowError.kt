/*
 * Cart flow error handler: prints the stack trace and emits nothing downstream.
 */
package mx.garsanex.search.products

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

private suspend fun FlowCollector<Cart>.onCartFlowError(cause: Throwable) {
	cause.printStackTrace()
}
