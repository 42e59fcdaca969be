/*
 * Renders the search suggestions screen by collecting four view-model state flows and handing
 * them, with callbacks, to SuggestionsScaffold. User actions go back as view-model calls. Typing
 * requests suggestions, and picking a recent or trending suggestion first records a promotion
 * click and then navigates to search. Product taps and quantity changes also pass the product name
 * along. Nothing renders until the rules state is non-null, since the title comes from it.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.compose.JustoTheme

@Composable
internal fun SuggestionsScreen(model: SuggestionsViewModel = viewModel()) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values update only while the screen is at least started.
    val rules by model.searchConfigRulesUiModelState.collectAsStateWithLifecycle()
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val suggestionsSearchUiModel by model.suggestionsSearchUiModelState.collectAsStateWithLifecycle()
    val isEditOrder by model.isEditOrderUiModelState.collectAsStateWithLifecycle()
    val controller = LocalSoftwareKeyboardController.current

    JustoTheme {
        rules?.also {
            SuggestionsScaffold(
                titleId = it.titleSearch,
                suggestionsSearchUiModel = suggestionsSearchUiModel,
                onSearchListener = { text ->
                    if (text.isNotEmpty()) {
                        // Reached only for non-empty text; a query of just spaces still navigates,
                        // because isNotEmpty does not trim.
                        model.navigateToSearch(text)
                    }
                },
                onBackListener = {
                    model.navigateToGoBack()
                },
                searchRecentSuggestionsListeners = { text ->
                    model.trackPromotionClicked(text, PropertyPromotionType.RECENT)
                    model.navigateToSearch(text)
                },
                searchTrendingSuggestionsListeners = { text ->
                    model.trackPromotionClicked(text, PropertyPromotionType.RECOMMEND)
                    model.navigateToSearch(text)
                },
                onSearchQueryChange = { text ->
                    model.getSuggestions(text)
                },
                closeSuggestionsListeners = { searchId ->
                    model.deleteRecentSearch(searchId)
                },
                onProductListener = { product, index ->
                    model.navigateToProduct(product, index, product.name)
                },
                onQuantityListener = { operation, checkoutLine, product, index ->
                    model.updateProduct(product, checkoutLine, operation, index, product.name)
                },
                onSimilarProductsListener = { product ->
                    model.navigateToSimilarProducts(product)
                },
                // Sends unauthenticated users to the auth flow and reports whether they were authenticated
                onUserAuthenticatedListener = {
                    isUserAuthenticated.apply {
                        // Authenticated users trigger no navigation. The flag comes from the most
                        // recently collected state, not a fresh check.
                        if (!this) {
                            model.navigateToAuth()
                        }
                    }
                },
                onScrollListener = remember(controller) {
                    {
                        // remember keyed on controller keeps the same lambda across recompositions
                        // until the keyboard controller changes; when no controller is available,
                        // scrolling hides nothing.
                        controller?.hide()
                    }
                },
                isEditOrder = isEditOrder,
                controller = controller
            )
        }
    }
}
