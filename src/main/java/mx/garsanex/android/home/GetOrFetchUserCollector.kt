/*
 * Collects user lists for the home view model. Each emission sets the decoded user id and the
 * authentication state, then starts cart, loyalty and account checks.
 */
package mx.garsanex.android.home

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.account.user.domain.userId

internal class GetOrFetchUserCollector(private val viewModel: HomeViewModel) : FlowCollector<List<User>> {
    override suspend fun emit(value: List<User>) {
        // Every state write and follow-up call below runs on the view model's main dispatcher,
        // whatever context the flow emits from.
        withContext(viewModel.coroutinesDispatchers.main) {
            viewModel.userId = viewModel.base64Encoder.digitDecode(value = value.userId())
            viewModel.isUserAuthenticated = value.isUserAuthenticated()
            // The flag is set before the state is published and before it gates the loyalty call
            // below.
            viewModel._isUserAuthenticatedState.value = viewModel.isUserAuthenticated

            viewModel.getRemoteCartMetadata()

            // Loyalty discovery is requested only for authenticated users; cart metadata and
            // required account info are checked on every emission.
            if (viewModel.isUserAuthenticated) {
                viewModel.getLoyaltyDiscovery()
            }
            viewModel.verifyRequiredAccountInfo()
        }
    }
}
