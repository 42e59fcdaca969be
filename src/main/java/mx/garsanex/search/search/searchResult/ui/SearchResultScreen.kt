package mx.garsanex.search.search.searchResult.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.mobile.features.search.domain.RequestSearchResult

@Composable
fun SearchResultScreen(
    model: SearchViewModel = viewModel()
) {
    // The flows are collected only while the lifecycle is at least STARTED. The click callbacks
    // below read these delegated values when they run, so each click sees the latest collected
    // state.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val searchResultUiModel by model.searchResultUiModelState.collectAsStateWithLifecycle()
    val isEditOrder by model.isEditOrderUiModelState.collectAsStateWithLifecycle()
    // The retry callback rebuilds its request from this last collected query and passes
    // forceSearch = true, while onInitiateSearch leaves that flag at its default.
    val query by model.queryUiModelState.collectAsStateWithLifecycle()

    JustoTheme {
        // Home and back both call navigateToGoBack, so they behave the same.
        ResultSearchScaffold(
            cartSummary = cartSummaryUi,
            query = query,
            searchResultSealed = searchResultUiModel,
            onProductUpdateClick = { operationAction, checkoutItem, product, qtyChosen ->
                model.updateProduct(
                    operationAction = operationAction,
                    checkoutItem = checkoutItem,
                    product = product,
                    qtyChosen = qtyChosen
                )
            },
            onHomeClick = {
                model.navigateToGoBack()
            },
            onCartClick = {
                model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
            },
            onCollectionBannerClick = {
                model.navigateToCollection(collectionBanner = it)
            },
            onApplyFiltersSearch = { listOptions, searchText ->
                model.applyFiltersSearchResult(
                    listOptions = listOptions,
                    searchText = searchText
                )
            },
            onBackClick = {
                model.navigateToGoBack()
            },
            onProductClick = { product, adapterPosition ->
                model.navigateToProduct(product, adapterPosition)
            },
            onAddSimilarProductsClick = {
                model.navigateToSimilarProducts(it)
            },
            onShoppingListClicked = {
                // Sends unauthenticated users to sign in
                return@ResultSearchScaffold isUserAuthenticated.also {
                    // The callback returns the auth state itself. Navigation to sign-in starts
                    // only when it is false, and that false is still returned to the caller.
                    if (!it) model.navigateToAuth()
                }
            },
            onLoadMoreResult = {
                model.loadMoreSearchResultProducts(it)
            },
            onCategoryProductsClick = {
                model.navigateToCategory(department = it)
            },
            onInitiateSearch = { searchQuery ->
                model.getSearchResult(
                    requestSearchResult = RequestSearchResult(query = searchQuery)
                )
            },
            onRetryRequest = {
                model.getSearchResult(
                    request = RequestSearchResult(query = query),
                    forceSearch = true
                )
            },
            onEditOrderClicked = {
                model.navigateToEditOrderProducts()
            },
            isEditOrder = isEditOrder
        )
    }
}
