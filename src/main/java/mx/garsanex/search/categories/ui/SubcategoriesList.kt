/*
 * Renders a vertical list with an optional collection banner at the top, then one horizontal
 * product row per subcategory, each with a header and a see-more action. Each row wraps the
 * caller's callbacks so every event carries the subcategory name as its section, and quantity
 * changes also carry a product source. Each row keeps its own scroll state and watches it to ask
 * the caller for more products near its end. The caller is expected to append those products to
 * that subcategory, which recomposes the row.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.compose.banners.givenCollectionBannerUi
import mx.garsanex.search.categories.data.givenSubcategoryUiList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.collectLatest
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.HorizontalProductCardListWithHeader
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.banners.CollectionBanner
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Keeps no data state of its own beyond the remembered scroll states, so every change goes through
 * the listeners. Passing in state lets the caller keep or drive the vertical scroll position;
 * otherwise a remembered one is used.
 */
@Composable
fun SubcategoriesList(
    collectionBannerUi: CollectionBannerUi,
    subcategoryUiList: List<SubcategoryUi>,
    onProductListener: (Product, position: Int, section: String) -> Unit,
    onQuantityListener: (
        action: OperationAction, checkoutLine: CheckoutLine, product: Product, quantity: Int,
        source: PropertyProductSource, section: String
    ) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    onSubcategoryListener: (SubcategoryUi) -> Unit,
    onLoadMoreProductsListener: (SubcategoryUi) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Items are spaced 24 apart below 16 of top padding. Only the banner gets horizontal padding
    // here, so the rows run edge to edge.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(top = space16),
        verticalArrangement = Arrangement.spacedBy(space24),
    ) {
        // A banner with an empty image URL is left out entirely rather than shown blank, and the
        // first subcategory row then sits at the top.
        if (collectionBannerUi.imageUrl.isNotEmpty()) {
            item {
                CollectionBanner(
                    collectionBannerUi = collectionBannerUi,
                    onCollectionBannerListener = onCollectionBannerListener,
                    modifier = Modifier.padding(horizontal = space16),
                )
            }
        }
        // Names serve as lazy item keys, so they must be unique within the list. The key also
        // keeps each row's remembered scroll state tied to its subcategory when the list grows or
        // reorders.
        items(
            items = subcategoryUiList,
            key = { it.name },
        ) { ui ->
            val lazyRowState = rememberLazyListState()

            // The see-more tap passes the whole subcategory. Product and quantity events pass its
            // name as the section. Quantity changes are tagged with the source for the case
            // outside a bottom sheet.
            HorizontalProductCardListWithHeader(
                name = ui.name,
                seeMoreLabel = ui.seeMoreLabel,
                productUiList = ui.productUiList,
                onProductListener = { product, position ->
                    onProductListener(product, position, ui.name)
                },
                onQuantityItemListener = { action, checkoutLine, product, quantity ->
                    onQuantityListener(
                        action, checkoutLine, product, quantity,
                        ui.getPropertyProductSource(isFromBottomSheet = false), ui.name
                    )
                },
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                state = lazyRowState,
                onSeeMoreListener = { onSubcategoryListener(ui) },
                subtitle = ui.totalProducts,
            )

            // Requests the next page once the last visible product is the fourth-to-last or later.
            LaunchedEffect(lazyRowState) {
                // This holds whenever the last visible index is at or past size - 4: with 20
                // products, when index 16 or later is last. With fewer than 4 products any visible
                // index matches. snapshotFlow emits only when it changes, so a page is asked for
                // once until the loaded page moves that point on or the row scrolls back before it.
                snapshotFlow {
                    // Reading layoutInfo inside snapshotFlow reruns this block whenever the row
                    // lays out again. A null index means nothing is laid out yet, which never
                    // triggers loading.
                    val lastVisibleItemIndex = lazyRowState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    lastVisibleItemIndex != null && lastVisibleItemIndex >= ui.productUiList.size - 4
                }
                    .collectLatest { isLoadMoreIndex ->
                        if (isLoadMoreIndex && ui.hasNextPage) {
                            // The caller gets the whole subcategory and chooses what to fetch,
                            // because no page number or offset is sent from here.
                            onLoadMoreProductsListener(ui)
                        }
                    }
            }
        }
    }
}

/**
 * Shows the list on a white background inside the app theme, using the sample banner and the
 * sample subcategories.
 */
@WhiteBackgroundPreview
@Composable
fun SubcategoryListPreview() {
    JustoTheme {
        // Every listener is a no-op, and the authentication callback always reports true.
        SubcategoriesList(
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList(),
            onProductListener = { _, _, _ -> },
            onQuantityListener = { _, _, _, _, _, _ -> },
            onSimilarProductsListener = {},
            onUserAuthenticatedListener = { true },
            onCollectionBannerListener = {},
            onSubcategoryListener = {},
            onLoadMoreProductsListener = {},
        )
    }
}
