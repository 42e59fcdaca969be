/*
 * Builds the search-result screen: a scaffold with a top bar and snackbar host, a pull-to-refresh
 * body, and a filters bottom sheet that opens on demand. ResultSearchScaffold holds the sheet
 * state, the open flag and a coroutine scope, and passes the scope and snackbar host down to the
 * body. The body renders whatever fields of SearchResultUiModel are set: a shimmer, results,
 * no-result suggestions or an error. Filter choices go back through onSelectedListFilters with the
 * current query, and then the sheet closes. Errors are shown either as a one-time snackbar or as a
 * full-screen message that a pull retries.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.bottomSheet.ExpandedBottomSheet
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.shimmer.VerticalProductCardShimmer
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.compose.space24
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.ui.filters.ListFiltersSearchResult
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.search.suggestions.noResults.SuggestionsNoResults
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Returns the value of the trailing let, so the result is null when the model has no
 * searchResultUi and Unit otherwise. Every listener is only forwarded, either to the top bar, to
 * the body or to the filter sheet; none is called here directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultSearchScaffold(
    ui: CartSummaryUi?,
    query: String,
    searchResultUiModel: SearchResultUiModel,
    onQuantityListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit,
    onBackListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    onSelectedListFilters: (List<FilterItemUi>, String) -> Unit,
    onSearchClickedListener: () -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onLoadMoreProductsListener: (SearchResultUi) -> Unit,
    onCategoryListener: (DepartmentUi) -> Unit,
    onTopSearchesListener: (String) -> Unit,
    onRefreshingListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    isEditOrder: Boolean,
    modifier: Modifier = Modifier
): Unit? {

    // Remembered so the same host survives recomposition; the body's error branch posts its
    // snackbars here.
    val snackBarHostState = remember { SnackbarHostState() }
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so hide() goes straight
    // from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Controls whether the sheet is in the composition at all; the sheet's own visibility is
    // tracked separately by sheetState.
    var showBottomSheet by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet first so its slide-out animation runs, and only then drops it from the
    // composition.
    val closeBottomSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide job is cancelled. If an interrupted hide
            // leaves the sheet visible, the flag stays true and the sheet is not removed
            // mid-screen.
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    // Null while results are not loaded. The top bar still gets it, and the filter sheet is only
    // offered once it is non-null.
    val searchResultUi = searchResultUiModel.searchResultUi

    // The top bar's filter action only sets showBottomSheet; the sheet itself is composed after
    // the scaffold, below.
    Scaffold(
        topBar = {
            SearchResultTopAppBar(
                cartSummaryUi = ui,
                query = query,
                isEditOrder = isEditOrder,
                searchResultUi = searchResultUi,
                onCartListener = onCartListener,
                onBackListener = onBackListener,
                onFiltersListener = { showBottomSheet = true },
                onSearchClickedListener = onSearchClickedListener,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        },
        content = { paddingValues ->
            SearchResultPullToRefresh(
                ui = ui,
                query = query,
                snackBarHostState = snackBarHostState,
                scope = coroutineScope,
                searchResultUiModel = searchResultUiModel,
                onQuantityListener = onQuantityListener,
                onCartListener = onCartListener,
                onCollectionBannerListener = onCollectionBannerListener,
                onProductListener = onProductListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onLoadMoreProductsListener = onLoadMoreProductsListener,
                onCategoryListener = onCategoryListener,
                onTopSearchesListener = onTopSearchesListener,
                onRefreshingListener = onRefreshingListener,
                onEditOrderProductsListener = onEditOrderProductsListener,
                isEditOrder = isEditOrder,
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
        }
    )

    // The sheet needs the filter lists from searchResultUi, so it is skipped while that is null,
    // even if showBottomSheet is already true.
    return searchResultUi?.let {
        // Filter selection forwards the chosen filters and the query first, then closes the sheet,
        // so the caller gets the choice even if the hide animation is cut short.
        if (showBottomSheet) {
            SearchResultFiltersBottomSheet(
                ui = searchResultUi,
                query = query,
                sheetState = sheetState,
                onSelectedListFilters = { selectedFilters: List<FilterItemUi>, selectedQuery: String ->
                    onSelectedListFilters(selectedFilters, selectedQuery)
                    closeBottomSheet()
                },
                onDismiss = { closeBottomSheet() }
            )
        }
    }
}

/**
 * Each of the four blocks in the content checks its own field, so more than one can render at
 * once. For example, the shimmer shows over existing results while showProgress is true, and a
 * cart error snackbar can appear with the results still in place.
 */
@Composable
private fun SearchResultPullToRefresh(
    ui: CartSummaryUi?,
    query: String,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    searchResultUiModel: SearchResultUiModel,
    onQuantityListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onLoadMoreProductsListener: (SearchResultUi) -> Unit,
    onCategoryListener: (DepartmentUi) -> Unit,
    onTopSearchesListener: (String) -> Unit,
    onRefreshingListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    isEditOrder: Boolean,
    modifier: Modifier = Modifier
) {
    // isRefreshing comes from showRefresh, so the indicator keeps spinning until the model clears
    // that flag after onRefreshingListener has run.
    PullToRefresh(
        isRefreshing = searchResultUiModel.showRefresh,
        onRefreshingListener = onRefreshingListener,
        content = {
            if (searchResultUiModel.showProgress) {
                // Placeholder cards while a load is in progress; nothing here hides the other
                // blocks at the same time.
                VerticalProductCardShimmer()
            }

            searchResultUiModel.searchResultUi?.let { searchResultUi ->
                SearchResultUiSuccess(
                    searchResultUi = searchResultUi,
                    isEditOrder = isEditOrder,
                    onLoadMoreProductsListener = onLoadMoreProductsListener,
                    onProductListener = onProductListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onQuantityListener = onQuantityListener,
                    onCollectionBannerListener = onCollectionBannerListener,
                    onEditOrderProductsListener = onEditOrderProductsListener,
                    onCartListener = onCartListener,
                    ui = ui
                )
            }

            searchResultUiModel.suggestionsSearchResultUi?.let { suggestionsSearchResultUi ->
                SuggestionsNoResults(
                    title = query,
                    categories = suggestionsSearchResultUi.departmentsUi,
                    topSearches = suggestionsSearchResultUi.topSearches,
                    searchEmptyLabelsUi = suggestionsSearchResultUi.searchEmptyLabelsUi,
                    onDepartmentListener = { onCategoryListener(it) },
                    onSearchTrendingSuggestionsListener = { onTopSearchesListener(it) },
                    modifier = Modifier.padding(top = space24)
                )
            }

            searchResultUiModel.exception?.let { exception ->
                SearchResultUiError(
                    state = snackBarHostState,
                    scope = scope,
                    exception = exception,
                    onRetry = { onRefreshingListener() }
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Reads the filter lists and labels from the loaded results and adds the current query when
 * filters are applied, so the caller can search again with the same text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchResultFiltersBottomSheet(
    ui: SearchResultUi,
    query: String,
    sheetState: SheetState,
    onSelectedListFilters: (List<FilterItemUi>, String) -> Unit,
    onDismiss: () -> Unit
) {
    // Closing the sheet by swipe or outside tap goes through onDismiss. In ResultSearchScaffold
    // that is closeBottomSheet, which also resets the open flag.
    ExpandedBottomSheet(
        bottomSheetState = sheetState,
        onDismissBottomSheetListener = onDismiss,
    ) {

        // Read inside the sheet content, so the lists come from the SearchResultUi passed in on
        // this composition.
        val listFiltersRadio = ui.listFiltersRadio
        val listFiltersToggle = ui.listFiltersToggle
        val filtersLabelsUi = ui.searchLabelsUi.filtersLabelsUi
        ListFiltersSearchResult(
            listFiltersToggle = listFiltersToggle,
            listFiltersRadio = listFiltersRadio,
            filtersLabelsUi = filtersLabelsUi,
            onApplyFiltersListener = { onSelectedListFilters(it, query) },
        )
    }
}

/**
 * Maps the exception type to its presentation. Cart failures only post a snackbar over the
 * existing content, while any other exception replaces the body with a full-screen message.
 */
@Composable
private fun SearchResultUiError(
    state: SnackbarHostState,
    scope: CoroutineScope,
    exception: Throwable,
    onRetry: () -> Unit
) {
    // The branches are checked in order, so an exception of either cart type never reaches the
    // full-screen message, even if it is also a network exception.
    when (exception) {
        is AddProductToRemoteCartException -> {
            // Shown once while this branch stays composed with this exception, not on every
            // recomposition.
            ShowSnackBarErrorOnce(
                exception = exception,
                message = stringResource(R.string.add_product_to_cart_error),
                snackBarHostState = state,
                scope = scope
            )
        }

        is GetRemoteCartException -> {
            // Same one-time snackbar as the add-to-cart case, but with the message for failing to
            // load the remote cart.
            ShowSnackBarErrorOnce(
                exception = exception,
                message = stringResource(R.string.get_remote_cart_error),
                snackBarHostState = state,
                scope = scope
            )
        }

        else -> {
            // A nested pull-to-refresh that never shows its own spinner. Pulling it calls onRetry,
            // which the caller wires to the same onRefreshingListener as the outer refresh. The
            // update lambda shows the connection message only for
            // KtorRequestException.ConnectionNetworkException and the generic message for every
            // other exception.
            PullToRefresh(
                isRefreshing = false,
                content = {
                    AndroidView(
                        factory = { CustomMessageView(it) },
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        update = { customMessageView ->
                            when (exception) {
                                is KtorRequestException.ConnectionNetworkException ->
                                    customMessageView.showConnectionError()

                                else ->
                                    customMessageView.showGenericError()
                            }
                        }
                    )
                },
                onRefreshingListener = onRetry
            )
        }
    }
}
