/*
 * Prints an error's stack trace on a user-list collector and emits nothing to it.
 */
package mx.garsanex.search.products.searchResult.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

private suspend fun FlowCollector<List<User>>.getUserFlowError(it: Throwable) {
    it.printStackTrace()
}
