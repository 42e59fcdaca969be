/*
 * Handles a failure in a flow of carts by printing the exception's stack trace.
 */
package mx.garsanex.search.suggestions.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

private suspend fun FlowCollector<Cart>.consumeCartFlowErrorHandler(
    e: Throwable,
) {
    e.printStackTrace()
}
