/*
 * Handles a failure in a cart flow by printing the exception's stack trace to standard error.
 */
package mx.garsanex.search.suggestions

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.cart.domain.Cart

internal class ConsumeCartFlowErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Cart?>, exception: Throwable) {
        exception.printStackTrace()
    }
}
