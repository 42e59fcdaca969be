/*
 * Draws a product screen inside a Scaffold with a navigation top bar and a snackbar host, and
 * builds it entirely from a RecentProductsUiModel passed in by the caller. RecentProducts reads
 * the loading flags, the product page and the exception from that model. It hands each one to a
 * loading shimmer, to RecentContent, or to an error renderer. RecentContent owns the lazy grid
 * state. That state drives paging and also decides whether the department carousel and the cart
 * summary are visible. Every user action leaves through listener lambdas, so the screen keeps no
 * data of its own beyond scroll and snackbar state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.android.products.recent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.home.ui.DepartmentFilterCarousel
import mx.garsanex.android.home.ui.DepartmentFilterCarouselShimmer
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.android.products.recent.data.RecentProductUi
import mx.garsanex.android.products.recent.data.RecentProductsUiModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.errors.ErrorMessageLayoutScreen
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.shimmer.VerticalProductCardShimmer
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.compose.space16
import mx.garsanex.compose.toolbar.NavigationTopAppBar
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Distance from the end of the loaded list at which the next page is requested. With 20 products
 * loaded, a request fires once the last visible item index reaches 16.
 */
private const val LOAD_MORE_PRODUCTS_INDEX = 4

/**
 * The three blocks below are separate ifs, not an if/else chain, so the shimmer, the content and
 * the error can be stacked together in the Column. For example, a refresh over an existing list
 * shows the shimmer above the grid.
 */
@Composable
fun RecentProducts(
    ui: CartSummaryUi?,
    recentProductsUiModel: RecentProductsUiModel,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onLoadMoreProductsListener: (RecentProductUi) -> Unit,
    onRefreshListener: () -> Unit,
    onSelectedChangeListener: (String) -> Unit,
    onCartListener: (source: PropertyCartSource) -> Unit,
    onDismissListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that queued snackbars survive recomposition. The same instance is passed to
    // recentResultUiError, so error messages appear in this Scaffold's host.
    val snackBarHostState = remember { SnackbarHostState() }

    // The top bar state is remembered so that its scroll offset persists across recomposition.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Either a first load or a refresh is enough to show the placeholder.
    val isLoading = recentProductsUiModel.showProgress || recentProductsUiModel.showRefresh
    // This scope is tied to the composition and is handed to the snackbar helper, so a pending
    // snackbar is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            NavigationTopAppBar(
                scrollBehavior = scrollBehavior,
                onDismissListener = onDismissListener,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) { Snackbar(it) } }
    ) { padding ->
        Column(
            modifier = modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isLoading) {
                RecentScaffoldContentShimmer()
            }

            // If the page is null and there is no exception and no loading, the Column stays
            // empty.
            if (recentProductsUiModel.recentProductUi != null) {
                RecentContent(
                    recentProductsUiModel = recentProductsUiModel,
                    onLoadMoreProductsListener = onLoadMoreProductsListener,
                    onSelectedChangeListener = onSelectedChangeListener,
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    ui = ui,
                    onCartListener = onCartListener,
                    paddingValues = PaddingValues(
                        start = space16,
                        end = space16,
                        bottom = space16,
                    ),
                )
            }

            if (recentProductsUiModel.exception != null) {
                recentResultUiError(
                    state = snackBarHostState,
                    scope = scope,
                    e = recentProductsUiModel.exception,
                    onRefreshListener = onRefreshListener,
                )
            }
        }
    }
}

/**
 * Shows the department filter carousel above a paged product grid, with a cart summary overlaid at
 * the bottom. It asks for more products through onLoadMoreProductsListener as the user nears the
 * end of the loaded list.
 */
@Composable
fun RecentContent(
    recentProductsUiModel: RecentProductsUiModel,
    onLoadMoreProductsListener: (RecentProductUi) -> Unit,
    onSelectedChangeListener: (String) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    ui: CartSummaryUi?,
    onCartListener: (source: PropertyCartSource) -> Unit,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (recentProductsUiModel.recentProductUi != null) {
                // A single grid state is shared by the grid, the paging effect and both
                // isScrollingUp visibility checks, so all of them react to the same scroll
                // position.
                val state = rememberLazyGridState()
                // The effect below lives as long as the grid state. These wrappers let it read the
                // newest page and callback without restarting the effect every time the model
                // changes.
                val currentRecentProductUi =
                    rememberUpdatedState<RecentProductUi>(recentProductsUiModel.recentProductUi)
                val currentOnLoadMoreProductsListener = rememberUpdatedState(onLoadMoreProductsListener)

                // Request the next page once the last visible item is close to the end of the list
                LaunchedEffect(key1 = state) {
                    // This emits only when the last visible index changes, and collectLatest drops
                    // any handling still in progress. Each new index inside the threshold window
                    // calls the listener again until the model grows or clears hasNextPage. With
                    // 10 items the window starts at 6, so scrolling through indices 7, 8 and 9
                    // makes three calls, and the receiver has to tolerate these duplicates.
                    snapshotFlow {
                        state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    }.collectLatest { index ->
                        val recentProductUi = currentRecentProductUi.value
                        // The index is null when no item is visible, for example when the list is
                        // empty. If fewer than 4 products are loaded, the threshold is negative
                        // and any visible item triggers a request.
                        if (index != null && recentProductUi.hasNextPage &&
                            index >= (recentProductUi.productUiList.size - LOAD_MORE_PRODUCTS_INDEX)
                        ) {
                            currentOnLoadMoreProductsListener.value(recentProductUi)
                        }
                    }
                }

                // The carousel shows only while isScrollingUp reports upward scrolling, so it
                // hides as the user scrolls down the grid.
                DepartmentFilterCarousel(
                    list = recentProductsUiModel.recentProductUi.departments,
                    onSelectedChangeListener = onSelectedChangeListener,
                    modifier = Modifier.padding(horizontal = space16),
                    visible = state.isScrollingUp().value,
                )

                // The Box lets the cart summary sit on top of the grid's bottom edge instead of
                // taking space in the column.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Only the top padding from paddingValues is applied here. RecentProducts
                    // passes start, end and bottom only, so this evaluates to zero. The caller's
                    // modifier is applied to the grid, not to the outer columns.
                    VerticalGridProductCardList(
                        productUiList = recentProductsUiModel.recentProductUi.productUiList,
                        onProductListener = onProductListener,
                        onQuantityListener = onQuantityListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        modifier = modifier
                            .padding(top = paddingValues.calculateTopPadding())
                            .fillMaxSize(),
                        state = state,
                    )

                    // Taps are always reported with BOTTOM_CART as the source, and ui may be null.
                    // Visibility follows the same upward-scroll check as the carousel.
                    AnimatedCartSummaryLegacy(
                        cartSummaryUi = ui,
                        onCartListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
                        visible = state.isScrollingUp().value,
                        modifier = Modifier.Companion.align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}

/**
 * Picks an error presentation by exception type. Failures to fetch the remote cart or to add a
 * product get a snackbar with their own message, and the content stays on screen. Any other
 * throwable shows a full-screen error layout whose retry button calls onRefreshListener.
 */
@Composable
private fun recentResultUiError(
    state: SnackbarHostState,
    scope: CoroutineScope,
    e: Throwable,
    onRefreshListener: () -> Unit
) = when (e) {
    is GetRemoteCartException -> {
        ShowSnackBarErrorOnce(
            exception = e,
            message = stringResource(id = R.string.get_remote_cart_error),
            scope = scope,
            snackBarHostState = state,
        )
    }

    is AddProductToRemoteCartException -> {
        ShowSnackBarErrorOnce(
            exception = e,
            message = stringResource(id = R.string.add_product_to_cart_error),
            scope = scope,
            snackBarHostState = state,
        )
    }

    else -> {
        // This layout is placed inside the same Column as any content, so it appears below the
        // grid if a product page is also present.
        ErrorMessageLayoutScreen(
            iconResource = R.drawable.apple_eaten,
            title = stringResource(id = R.string.title_error),
            description = stringResource(id = R.string.description_error),
            textButtonResource = R.string.retry_error,
            retryOnClickListener = onRefreshListener,
        )
    }
}


/**
 * A loading placeholder that copies the real layout, a carousel row above a product card area,
 * spaced like the content.
 */
@Composable
private fun RecentScaffoldContentShimmer() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space16),
        horizontalAlignment = Alignment.Start,
    ) {
        DepartmentFilterCarouselShimmer()
        VerticalProductCardShimmer()
    }
}

@WhiteBackgroundPreview
@Composable
fun RecentProductsBottomSheetPreview() {
    JustoTheme {

    }
}
