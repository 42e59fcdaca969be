/*
 * Renders the home header from the header model, cart summary and scrolling flag, and turns each
 * header tap into a call on the home or home-activity view model or a back press.
 */
package mx.garsanex.android.home

import androidx.compose.runtime.Composable
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.header.Header
import mx.garsanex.compose.header.HeaderUiModel

@Composable
internal fun HomeHeaderContent(fragment: HomeFragment, model: HeaderUiModel) {
    val scrollExpanded = fragment.homeViewModel.isUserScrolling
    val cartData = fragment.homeViewModel.cartSummaryUiModelState

    // Arguments are positional, so these lambdas must stay in Header's parameter order.
    Header(
        model,
        cartData,
        { fragment.homeViewModel.navigateToZipCode() },
        { fragment.homeViewModel.navigateToAuthHeader() },
        { fragment.homeViewModel.navigateToSearchSuggestions() },
        { fragment.requireActivity().onBackPressed() },
        {
            // The cart tap tags its request with TOP_ICON as the cart source.
            fragment.homeViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
        },
        {
            // Account taps use the activity-level view model, unlike the other navigation taps.
            fragment.homeActivityViewModel.navigateTo(HomeActions.AccountHeader)
        },
        scrollExpanded
    )
}
