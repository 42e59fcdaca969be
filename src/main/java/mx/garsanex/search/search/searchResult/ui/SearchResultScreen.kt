/*
 * Shows search results by collecting five view-model state flows and handing them, with event
 * callbacks, to ResultSearchScaffold inside JustoTheme. Data flows one way: the view model's state
 * reaches the scaffold, and each user action goes back through a lambda that calls one view-model
 * method. The screen keeps no state of its own beyond these collected values.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.mobile.features.search.domain.RequestSearchResult

/**
 * Without an argument, the model comes from viewModel(), so it is scoped to the nearest
 * ViewModelStoreOwner and survives recomposition.
 */
@Composable
fun SearchResultScreen(
    model: SearchViewModel = viewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // reading through the delegate recomposes the screen when the value changes.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val searchResultUiModel by model.searchResultUiModelState.collectAsStateWithLifecycle()
    val isEditOrder by model.isEditOrderUiModelState.collectAsStateWithLifecycle()
    // The collected query is also read later by the refresh callback, which rebuilds a
    // RequestSearchResult from it with isRefresh set to true.
    val query by model.queryUiModelState.collectAsStateWithLifecycle()

    JustoTheme {
        // Every listener only forwards its arguments to the view model. The quantity listener
        // passes qtyChosen as the position argument, and both the search-click and back listeners
        // call navigateToGoBack.
        ResultSearchScaffold(
            ui = cartSummaryUi,
            query = query,
            searchResultUiModel = searchResultUiModel,
            onQuantityListener = { operationAction, checkoutItem, product, qtyChosen ->
                model.updateProduct(
                    operationAction = operationAction,
                    checkoutLine = checkoutItem,
                    product = product,
                    position = qtyChosen
                )
            },
            onSearchClickedListener = {
                model.navigateToGoBack()
            },
            onCartListener = {
                model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
            },
            onCollectionBannerListener = {
                model.navigateToCollection(collectionBannerUi = it)
            },
            onSelectedListFilters = { listOptions, searchText ->
                model.applyFiltersSearchResult(
                    listFilters = listOptions,
                    query = searchText
                )
            },
            onBackListener = {
                model.navigateToGoBack()
            },
            onProductListener = { product, adapterPosition ->
                model.navigateToProduct(product, adapterPosition)
            },
            onSimilarProductsListener = {
                model.navigateToSimilarProducts(it)
            },
            onUserAuthenticatedListener = {
                // Sends unauthenticated users to sign in
                return@ResultSearchScaffold isUserAuthenticated.also {
                    // The current snapshot of isUserAuthenticated is returned unchanged. When it
                    // is false, auth navigation starts first, so the scaffold gets false back
                    // after the redirect begins.
                    if (!it) model.navigateToAuth()
                }
            },
            onLoadMoreProductsListener = {
                model.loadMoreSearchResultProducts(it)
            },
            onCategoryListener = {
                model.navigateToCategory(departmentUi = it)
            },
            onTopSearchesListener = { searchQuery ->
                model.getSearchResult(
                    requestSearchResult = RequestSearchResult(query = searchQuery)
                )
            },
            onRefreshingListener = {
                model.getSearchResult(
                    requestSearchResult = RequestSearchResult(query = query),
                    isRefresh = true
                )
            },
            onEditOrderProductsListener = {
                model.navigateToEditOrderProducts()
            },
            isEditOrder = isEditOrder
        )
    }
}
