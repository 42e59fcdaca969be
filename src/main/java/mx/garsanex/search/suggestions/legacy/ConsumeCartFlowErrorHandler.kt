/*
 * Prints the stack trace of a cart flow failure and emits nothing to the given collector.
 */
package mx.garsanex.search.suggestions.legacy

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

internal class ConsumeCartFlowErrorHandler {
    suspend fun handle(collector: FlowCollector<in Cart>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
