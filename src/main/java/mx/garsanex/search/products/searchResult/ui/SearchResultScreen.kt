/*
 * Connects a search view model to a stateless result layout. SearchResultScreen collects five
 * state flows from the view model, wraps the content in JustoTheme and turns each user action into
 * a view-model call through lambdas. SearchResultUiSuccess receives those values and callbacks as
 * plain parameters and forwards them by name to ResultSearchScaffold, so the layout never holds
 * the view model. The screen passes its callbacks by position, so their order must match the
 * parameter list of SearchResultUiSuccess.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun SearchResultScreen(model: SearchViewModel = viewModel()) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new emission
    // recomposes the screen with the latest value.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val searchResultUiModel by model.searchResultUiModelState.collectAsStateWithLifecycle()
    val isEditOrder by model.isEditOrderUiModelState.collectAsStateWithLifecycle()
    val query by model.queryUiModelState.collectAsStateWithLifecycle()
    JustoTheme {
        // Arguments after query are positional. Moving a parameter in SearchResultUiSuccess would
        // silently wire a lambda to the wrong listener whenever the two have the same type.
        SearchResultUiSuccess(searchResultUiModel,
            cartSummaryUi,
            query,
            { model.navigateToCollection(it) }, { operation, checkout, product, position ->
                model.updateProduct(product, checkout, operation, position)
            }, { model.navigateToGoBack() }, {
                model.navigateToEditOrderProducts()
            }, { model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON) }, { i, pos ->
                model.navigateToProduct(i, pos)
            }, { applyFilter, query ->
                model.applyFiltersSearchResult(applyFilter, query)
            }, { product ->
                model.navigateToSimilarProducts(product)
            }, {
                // Reading the delegated state inside the lambda gives its value at click time, not
                // at composition time.
                val isAuthenticated = isUserAuthenticated
                // An unauthenticated user is routed to the auth flow, and false is returned so the
                // caller can skip the action it was guarding.
                if (!isAuthenticated) {
                    model.navigateToAuth()
                }
                isAuthenticated
            }, { model.navigateToGoBack() }, { model.loadMoreSearchResultProducts(it) }, {
                model.navigateToCategory(it)
            }, { query ->
                model.getSearchResult(RequestSearchResult(query = query))
            }, {
                // Re-runs the current query as a refresh
                model.getSearchResult(RequestSearchResult(query = query), true)
            }, isEditOrder)
    }
}


/**
 * Holds no state and reads no view model, so it can be previewed or tested with plain values.
 * Every argument is passed by name, so their order here does not matter.
 */
@Composable
fun SearchResultUiSuccess(
    searchResultUiModel: SearchResultUiModel,
    ui: CartSummaryUi?,
    query: String,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onBackListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSelectedListFilters: (List<FilterItemUi>, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSearchClickedListener: () -> Unit,
    onLoadMoreProductsListener: (SearchResultUi) -> Unit,
    onCategoryListener: (DepartmentUi) -> Unit,
    topSearchesListener: (String) -> Unit,
    onRefreshingListener: () -> Unit,
    isEditOrder: Boolean
) {
    // The filter callback is passed as onSelectedListFilters.
    ResultSearchScaffold(ui = ui,
        query = query,
        searchResultUiModel = searchResultUiModel,
        onBackListener = onBackListener,
        onCartListener = onCartListener,
        onCollectionBannerListener = onCollectionBannerListener,
        topSearchesListener = topSearchesListener,
        onCategoryListener = onCategoryListener,
        onRefreshingListener = onRefreshingListener,
        onProductListener = onProductListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onQuantityListener = onQuantityListener,
        onSelectedListFilters = onSelectedListFilters,
        onSearchClickedListener = onSearchClickedListener,
        onLoadMoreProductsListener = onLoadMoreProductsListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onEditOrderProductsListener = onEditOrderProductsListener,
        isEditOrder = isEditOrder,
    )
}
