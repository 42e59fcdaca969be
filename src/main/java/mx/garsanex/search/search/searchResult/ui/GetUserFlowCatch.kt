/*
 * Catch handler for a user-list flow: it prints the stack trace and emits nothing to the
 * collector.
 */
package mx.garsanex.search.search.searchResult.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

internal class GetUserFlowCatch {
    suspend operator fun invoke(collector: FlowCollector<List<User>>, exception: Throwable) {
        exception.printStackTrace()
    }
}
