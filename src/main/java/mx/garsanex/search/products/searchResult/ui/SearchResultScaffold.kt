/*
 * Lays out the search-result screen as a Material 3 bottom-sheet scaffold: the top bar holds the
 * search field, the cart badge and a filters row, the body wraps the result content in
 * pull-to-refresh, and the sheet lists the filters. One sheet state and one coroutine scope are
 * remembered in ResultSearchScaffold and shared. The filters row expands the sheet, the close icon
 * hides it, and losing the result hides it too. Callbacks are passed down unchanged, except that
 * applied filters are sent together with the current query. A separate error composable picks a
 * connection or a generic message from the exception type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.products.searchResult.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.iconDrawable.IconDrawable
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.search.SearchTopAppBar
import mx.garsanex.compose.space0
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.ui.filters.FiltersMenu
import mx.garsanex.search.search.searchResult.ui.filters.ListFiltersSearchResult
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Keeps no state besides the sheet state and the scope, and reads everything else from
 * searchResultUiModel. The same modifier goes to the scaffold, the top bar (widened with
 * fillMaxWidth) and the result content.
 */
@Composable
fun ResultSearchScaffold(
    ui: CartSummaryUi?,
    query: String,
    searchResultUiModel: SearchResultUiModel,
    modifier: Modifier = Modifier,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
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
    topSearchesListener: (String) -> Unit,
    onRefreshingListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    isEditOrder: Boolean
    ) {
    // skipHiddenState must stay false because the sheet is later hidden with hide(), which
    // Material 3 rejects when the hidden state is skipped. Together with the zero peek height,
    // this keeps the sheet fully off screen until it is expanded.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            skipHiddenState = false
        )
    )

    // The sheet's expand and hide are suspend calls made from click handlers, so they run in this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Swiping is disabled and the peek height is zero. The sheet therefore opens only from the
    // filters row, and closes only from the close icon or when the result disappears.
    BottomSheetScaffold(
        sheetContent = {
            searchResultUiModel.searchResultUi?.let {
                // Renders only while a result exists, so the sheet is empty otherwise. The chosen
                // filters are forwarded with the current query so the caller can run the search
                // again with them.
                ListFiltersSearchResult(
                    listFiltersToggle = it.listFiltersToggle,
                    listFiltersRadio = it.listFiltersRadio,
                    filtersLabelsUi = it.searchLabelsUi.filtersLabelsUi,
                    onApplyFiltersListener = { listFiltersToggle ->
                        onSelectedListFilters(listFiltersToggle,query)
                    }
                )
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = space0,
        sheetDragHandle = {
            CloseSheetDragHandle {
                // The close icon's click callback is not a coroutine, so the hide is launched in
                // the shared scope.
                scope.launch {
                    // The value returned by HideBottomSheet(scaffoldState) is itself invoked
                    // inside the launched coroutine.
                    HideBottomSheet(scaffoldState)()
                }
            }
        },
        sheetSwipeEnabled = false,
        topBar = {
            SearchTopAppBar(
                query = query,
                onBackListener = onBackListener,
                onSearchClickedListener = onSearchClickedListener,
                modifier = modifier.fillMaxWidth(),
                isBackSearch = true,
                placeholder = query,
                cartBadge = {
                    topBarActions(
                        isEditOrder,
                        ui,
                        onCartListener
                    )
                },
                content = {
                    topBarNavigation(
                        searchResultUiModel = searchResultUiModel,
                        scaffoldState = scaffoldState,
                        scope = scope
                    )
                }
            )
        },
        content = { padding ->
            PullToRefresh(
                isRefreshing = searchResultUiModel.showRefresh,
                onRefreshingListener = onRefreshingListener,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                ResultSearchScaffoldContent(
                    model = searchResultUiModel,
                    paddingValues = padding,
                    query = query,
                    onCategoryListener = onCategoryListener,
                    topSearchesListener = topSearchesListener,
                    onRefreshingListener = onRefreshingListener,
                    onLoadMoreProductsListener = onLoadMoreProductsListener,
                    modifier = modifier,
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    isEditOrder = isEditOrder,
                    onEditOrderProductsListener = onEditOrderProductsListener,
                    cartSummaryUi = ui,
                    onCartListener = onCartListener,
                    onCollectionBannerListener = onCollectionBannerListener
                )
            }
        }
    )
}

/**
 * The cart badge at the end of the top bar; none while an order is being edited.
 */
@Composable
private fun topBarActions(
    isEditOrder: Boolean,
    cartSummaryUi: CartSummaryUi?,
    onCartListener: (PropertyCartSource) -> Unit
) {
    // In edit-order mode nothing is emitted, so the top bar's action slot stays empty.
    if (!isEditOrder) {
        // A null summary or a null quantity falls back through orDefault. Each tap reports
        // TOP_ICON as the cart source, which tells this entry point apart from other cart entry
        // points.
        CartBadge(
            cartQuantity = cartSummaryUi?.cartQuantity.orDefault(),
            onCartListener = { onCartListener(PropertyCartSource.TOP_ICON) },
            modifier = Modifier.padding(start = space8)
        )
    }
}

/**
 * The filters row under the search bar once a result exists; it opens the filters sheet. Without
 * a result there is nothing to filter, so the sheet is hidden.
 */
@Composable
private fun topBarNavigation(
    searchResultUiModel: SearchResultUiModel,
    scaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope
) {
    // When the result is absent, the elvis branch composes the effect instead of the menu.
    searchResultUiModel.searchResultUi?.let {
        FiltersMenu(
            searchResultLabelsUi = it.searchLabelsUi.searchResultLabelsUi,
            onFiltersListener = { scope.launch { scaffoldState.bottomSheetState.expand() } }
        )
    } ?: LaunchedEffect(scaffoldState) {
        // Keyed on scaffoldState, this runs once each time the null branch enters composition. A
        // sheet left open from an earlier result is closed, for example when the result goes from
        // present back to null.
        scaffoldState.bottomSheetState.hide()
    }
}

/**
 * Used as the sheet's drag handle, so a close icon replaces the usual grip. The caller's modifier
 * styles the icon, not the surrounding box.
 */
@Composable
fun CloseSheetDragHandle(
    modifier: Modifier = Modifier,
    cancelFilterListeners:()-> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = space16, end = space16)
    ) {
        // Remembered so the same source survives recompositions. Paired with a null indication,
        // taps on the icon show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        IconDrawable(
            modifier = modifier
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = cancelFilterListeners),
            iconRes = R.drawable.ic_close_bs
        )
    }
}

/**
 * Shown in place of results when loading fails. isRefreshing is fixed at false, so the pull
 * gesture only calls onRefreshingListener to retry and the spinner is not driven here.
 */
@Composable
internal fun SearchResultUiError(
    exception: Throwable,
    onRefreshingListener: () -> Unit
) {
    PullToRefresh(
        onRefreshingListener = onRefreshingListener,
        isRefreshing = false
    ) {
        // The factory builds the classic view once. update sets the message from the captured
        // exception, so a recomposition with a different exception switches the message.
        AndroidView(
            factory = { CustomMessageView(it) },
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            update = { view ->
                when (exception) {
                    is KtorRequestException.ConnectionNetworkException -> {
                        // Only ConnectionNetworkException gets the connection message.
                        view.showConnectionError()
                    }
                    else -> {
                        // Any other throwable, including other KtorRequestException types, falls
                        // through to the generic message.
                        view.showGenericError()
                    }
                }
            }
        )
    }
}

private const val LOAD_MORE_PRODUCTS_INDEX = 4
