/*
 * Prints the stack trace of a user-list flow failure and emits nothing to the given collector.
 */
package mx.garsanex.search.suggestions.legacy

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

internal class GetUserFlowErrorHandler {
    suspend fun handle(collector: FlowCollector<in List<User>>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
