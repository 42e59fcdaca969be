/*
 * Renders the pre-search suggestions screen from the state of SuggestionsViewModel. Each model
 * state flow is collected as lifecycle-aware Compose state and handed to PreSearchScaffold, which
 * shows the search panel, trending suggestions and collections. Every user action the scaffold
 * reports is sent to one view model method, and the model handles navigation, fetching and cart
 * updates. Nothing is shown until the search config rules arrive; then the pre-search content is
 * requested once.
 */
package mx.garsanex.search.search.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.compose.JustoTheme
import mx.garsanex.search.search.suggestions.preSearch.PreSearchScaffold

@Composable
fun SuggestionsScreen(
    model: SuggestionsViewModel = viewModel()
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // delegated read recomposes the screen when its flow emits.
    val productsConfigRules by model.searchConfigRulesUiModelState.collectAsStateWithLifecycle()
    // Lambdas below read this value as it stood at the last recomposition, not at the moment they
    // are invoked.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val isEditOrder by model.isEditOrderUiModelState.collectAsStateWithLifecycle()
    // This can be null when no keyboard controller is provided, so the scroll handler hides the
    // keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchPanelUiModel by model.searchPanelUiModelState.collectAsStateWithLifecycle()
    val trendingSuggestionsUiModel by model.trendingSuggestionsUiModelState.collectAsStateWithLifecycle()
    val recommendedCollectionUiModel by model.recommendedCollectionUiModelState.collectAsStateWithLifecycle()
    val departmentsCollectionsUiModel by model.departmentsCollectionsUiModelState.collectAsStateWithLifecycle()
    val frequentCollectionUiModel by model.frequentCollectionUiModelState.collectAsStateWithLifecycle()

    JustoTheme {
        // While the rules are null nothing is composed, so none of the callbacks or the pre-search
        // load can run before the config exists.
        productsConfigRules?.let { rules ->
            LaunchedEffect(true) {
                // The constant key makes this run once each time the rules branch enters
                // composition, not on every recomposition. If the rules go back to null and then
                // return, it runs again.
                model.getPreSearchUi()
            }


            // An empty submitted query is ignored. Trending suggestions search with RECOMMEND and
            // PRE_SEARCH tags, and every text change requests fresh suggestions.
            PreSearchScaffold(
                searchPanelUiModelState = searchPanelUiModel,
                trendingSuggestionsUiModel = trendingSuggestionsUiModel,
                recommendedCollectionUiModel = recommendedCollectionUiModel,
                departmentsCollectionsUiModel = departmentsCollectionsUiModel,
                frequentCollectionUiModel = frequentCollectionUiModel,
                titleRes = rules.titleSearch,
                isEditOrder = isEditOrder,
                onDepartmentsCollectionListener = { departmentsCollectionUi ->
                    model.navigateToDepartmentCollection(departmentsCollectionUi)
                },
                onSearchListener = { query ->
                    if (query.isNotEmpty()) model.navigateToSearch(query)
                },
                onBackListener = {
                    model.navigateToGoBack()
                },
                onLoadMoreProductsListener = { itemsToExmpand ->
                    model.loadMoreFetchRecommendedCollection(itemsToExmpand)
                },
                onSearchTrendingSuggestionsListener = { title ->
                    model.navigateToSearch(
                        query = title,
                        propertyPromotionType = PropertyPromotionType.RECOMMEND,
                        propertyPromotionSource = PropertyPromotionSource.PRE_SEARCH
                    )
                },
                onSearchQueryChange = { query ->
                    model.getSuggestions(query)
                },
                onProductSearchListener = { product, viewPosition, currentUrl, source ->
                    model.navigateToProduct(
                        product = product,
                        index = viewPosition,
                        sourceName = currentUrl,
                        propertyProductSource = source
                    )

                },
                onQuantityItemSearchListener = { operationAction, checkoutLine, product, viewPosition, currentUrl, source  ->
                    model.updateProduct(
                        product = product,
                        checkoutLine = checkoutLine,
                        operationAction = operationAction,
                        position = viewPosition,
                        sourceName = currentUrl,
                        propertyProductSource = source
                    )
                },
                onSimilarProductsListener = { model.navigateToSimilarProducts(it) },
                onUserAuthenticatedListener = {
                    if (!isUserAuthenticated) {
                        // The lambda returns the auth flag. When the user is signed out it returns
                        // false after starting the auth navigation, so the caller can stop the
                        // gated action.
                        model.navigateToAuth()
                    }
                    isUserAuthenticated
                },
                onScrollListener = {
                    keyboardController?.hide()
                },
                onProductCollectionListener = { model.fetchRecommendedCollection() },
                onFrequentsCollectionListener = { deeplink, trackingEventUi ->
                    model.navigateToFrequentsBottomSheet(deeplink, trackingEventUi)
                },
                controller = keyboardController
            )
        }
    }
}
