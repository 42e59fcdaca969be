/*
 * Handles a failure in a flow of user lists by printing its stack trace.
 */
package mx.garsanex.search.suggestions.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

private suspend fun FlowCollector<List<User>>.getUserFlowErrorHandler(
    e: Throwable
) {
    e.printStackTrace()
}
