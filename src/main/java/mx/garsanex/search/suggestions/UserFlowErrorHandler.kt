/*
 * Handles a failure in a user-list flow by printing the exception's stack trace to standard error.
 */
package mx.garsanex.search.suggestions

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

internal class UserFlowErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<List<User>>, exception: Throwable) {
        exception.printStackTrace()
    }
}
