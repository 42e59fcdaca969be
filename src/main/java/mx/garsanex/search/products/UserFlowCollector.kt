/*
 * Collects user lists on the main dispatcher and stores the authentication flag on the view model.
 * When the user is authenticated, it requests loyalty discovery for the captured entry point.
 */
package mx.garsanex.search.products

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated

class UserFlowCollector(
	private val viewModel: ProductsLegacyViewModel,
	private val entryPoint: OpenProductsEntryPoint,
) : FlowCollector<List<User>> {
	override suspend fun emit(value: List<User>) = withContext(viewModel.coroutinesDispatchers.main) {
		viewModel.isUserAuthenticated = isUserAuthenticated(value)

		if (viewModel.isUserAuthenticated) {
			viewModel.getLoyaltyDiscovery(
				entryPoint = entryPoint,
			)
		}

		// This is published after the discovery call, so the state is the last thing updated in
		// each emission.
		viewModel._isUserAuthenticatedState.value = viewModel.isUserAuthenticated
	}
}
