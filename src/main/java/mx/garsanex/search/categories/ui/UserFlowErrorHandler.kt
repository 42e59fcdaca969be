package mx.garsanex.search.categories.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

/**
 * Holds no state, so one instance can serve any number of flows.
 */
internal class UserFlowErrorHandler() {
    // Flow catch handler: only logs the error, nothing is emitted
    suspend fun run(collector: FlowCollector<List<User>>, e: Throwable) {
        e.printStackTrace()
    }
}
