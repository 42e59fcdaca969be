/*
 * Reports a cart flow failure only by printing its stack trace.
 */
package mx.garsanex.search.products.legacy

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

internal suspend fun handleCartFlowError(collector: FlowCollector<Cart>, e: Throwable) {
    e.printStackTrace()
}
