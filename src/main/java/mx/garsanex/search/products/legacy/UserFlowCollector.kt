/*
 * Collects each emitted user list, records on the view model whether the user is authenticated
 * and, if so, requests loyalty discovery for the given entry point.
 */
package mx.garsanex.search.products.legacy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated

internal class UserFlowCollector<T>(
    private val viewModel: ProductsLegacyViewModel,
    private val entryPoint: OpenProductsEntryPoint,
) : FlowCollector<List<User>> {
    override suspend fun emit(value: List<User>) {
        // Every view-model write happens on the main dispatcher.
        withContext(viewModel.coroutinesDispatchers.main) {
            viewModel.isUserAuthenticated = value.isUserAuthenticated()
            // The discovery request comes before the state update, so observers see the new value
            // only after getLoyaltyDiscovery has been called.
            if (viewModel.isUserAuthenticated) viewModel.getLoyaltyDiscovery(entryPoint)
            viewModel._isUserAuthenticatedState.value = viewModel.isUserAuthenticated
        }
    }
}
