/*
 * Picks what the search result screen shows from a single SearchResultUiModel: a loading shimmer,
 * a product grid, suggestions when nothing matched, or an error view. The branches are checked in
 * a fixed order and only the first one that matches is drawn. In the grid branch, one
 * LazyGridState is shared by the grid, the scroll watcher that asks for more products, and the
 * cart summary that shows or hides with the scroll direction. Every user action is handed straight
 * to the caller's listeners, and no state is kept here beyond what Compose remembers.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.collectLatest

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.compose.banners.CollectionBanner
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.shimmer.VerticalProductCardShimmer
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.search.R
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.data.toProductUiList
import mx.garsanex.search.search.suggestions.noResults.SuggestionsNoResults
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Draws the content under the scaffold. The caller owns all state and data loading, and this
 * function only renders the model and forwards events to the listeners it is given.
 */
@Composable
internal fun ResultSearchScaffoldContent(
    model: SearchResultUiModel,
    paddingValues: PaddingValues,
    query: String,
    onCategoryListener: (category: DepartmentUi) -> Unit,
    topSearchesListener: (lastQueryCached: String) -> Unit,
    onRefreshingListener: () -> Unit,
    onLoadMoreProductsListener: (searchResult: SearchResultUi) -> Unit,
    modifier: Modifier,
    onProductListener: (productUi: Product, index: Int) -> Unit,
    onQuantityListener: (op: OperationAction, checkoutLine: CheckoutLine, productUi: Product, index: Int) -> Unit,
    onSimilarProductsListener: (productUi: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    isEditOrder: Boolean,
    onEditOrderProductsListener: () -> Unit,
    cartSummaryUi: CartSummaryUi?,
    onCartListener: (source: PropertyCartSource) -> Unit,
    onCollectionBannerListener: (collectionBannerUi: CollectionBannerUi) -> Unit,
) {
    // Only the top inset is applied: it pads the grid and, with space24 added, the suggestions
    // view, while the shimmer and error views ignore it.
    val paddingTop = paddingValues.calculateTopPadding()
    // The order of these checks sets priority: showProgress wins even when results or an exception
    // are also set. If all four checks fail, nothing is drawn.
    when {
        model.showProgress -> VerticalProductCardShimmer()

        model.searchResultUi != null -> {
            // This state is created only in this branch, so it is remembered only while search
            // results are shown.
            val state = rememberLazyGridState()
            // The effect below is keyed only on the grid state and keeps running across
            // recompositions, so these wrappers let it read the newest model and listener without
            // restarting.
            val currentModel by rememberUpdatedState(model)
            val currentOnLoadMoreProductsListener by rememberUpdatedState(onLoadMoreProductsListener)
            // Watches the last visible item index to request more products
            LaunchedEffect(state) {
                // This emits again only when the index of the last visible item changes, and it is
                // null when no item is visible. collectLatest cancels any unfinished handling of
                // an older index once a newer one arrives.
                snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collectLatest { LoadMoreProductsOnScroll(currentModel, currentOnLoadMoreProductsListener)(it) }
            }
            // Box draws its children in order, so the edit-order button and the cart summary are
            // painted on top of the grid's bottom edge.
            Box(modifier = Modifier.fillMaxSize()) {
                // The grid and the banner header receive the caller's modifier, and the grid adds
                // the scaffold's top padding to it.
                VerticalGridProductCardList(
                    productUiList = model.searchResultUi.productUiList.toProductUiList(),
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    modifier = modifier.padding(top = paddingTop),
                    state = state,
                    headerContent = {
                        val collectionBannerUi = model.searchResultUi.collectionBannerUi
                            .takeIf { !isEditOrder && it.imageUrl.isNotEmpty() }
                        if (collectionBannerUi != null) {
                            // Reached only when the screen is not editing an order and the banner
                            // has a non-empty image URL. The banner reuses the caller's modifier
                            // and adds space16 of top padding.
                            CollectionBanner(
                                collectionBannerUi = collectionBannerUi,
                                onCollectionBannerListener = onCollectionBannerListener,
                                modifier = modifier.padding(top = space16),
                            )
                        }
                    },
                )
                // This button and the cart summary below both align to the bottom centre. When
                // both are visible, the summary is drawn over the button.
                if (isEditOrder) {
                    ButtonOldNew(
                        textButton = R.string.my_products,
                        buttonColor = neutral00,
                        textColor = justo100,
                        isCustom = false,
                        isLoading = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = space8)
                            .align(Alignment.BottomCenter),
                        onClickListener = onEditOrderProductsListener,
                    )
                }
                // The summary is visible only while isScrollingUp reports true for the grid state,
                // and taps are always reported with the BOTTOM_CART source.
                AnimatedCartSummaryLegacy(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    cartSummaryUi = cartSummaryUi,
                    onCartListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
                    visible = state.isScrollingUp().value,
                )
            }
        }

        // Reached only when nothing is loading and there are no search results, which is the
        // no-match case.
        model.suggestionsSearchResultUi != null -> {
            val departmentsUi = model.suggestionsSearchResultUi.departmentsUi
            val topSearches = model.suggestionsSearchResultUi.topSearches
            val searchEmptyLabelsUi = model.suggestionsSearchResultUi.searchEmptyLabelsUi

            // The raw query is used as the title, and taps on a department or a top search are
            // passed to the caller's listeners without changes.
            SuggestionsNoResults(
                title = query,
                categories = departmentsUi,
                topSearches = topSearches,
                searchEmptyLabelsUi = searchEmptyLabelsUi,
                onDepartmentListener = onCategoryListener,
                onSearchTrendingSuggestionsListener = topSearchesListener,
                modifier = Modifier.padding(top = paddingTop + space24),
            )
        }

        // Checked last, so an error is shown only when no progress, results or suggestions are
        // present.
        model.exception != null -> {
            // The local copy gives a non-null value to pass on, because the check above does not
            // narrow a property of another module.
            val exception = model.exception
            SearchResultUiError(
                exception = exception,
                onRefreshingListener = onRefreshingListener,
            )
        }
    }
}
