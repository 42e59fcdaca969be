/*
 * Shows a recommended collection in an expanded bottom sheet as a product grid and requests more
 * products from the scroll position. The grid's four-argument quantity callback is widened with
 * the collection title before it reaches the caller. A LaunchedEffect tied to the grid state
 * compares the last visible index with the list size each time that index changes.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.collectLatest
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.compose.bottomSheet.ExpandedBottomSheet
import mx.garsanex.compose.products.ProductCollectionHeader
import mx.garsanex.compose.space8
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * All recommended products in a grid under the collection title; the next page is asked for
 * near the end of the grid while the collection has one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedProductsBottomSheet(
    recommendedCollectionUi: RecommendedCollectionUi,
    sheetState: SheetState,
    onProductSearchListener: (Product, Int) -> Unit,
    onQuantityItemSearchListener: (OperationAction, CheckoutLine, Product, Int, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onDismissListener: () -> Unit,
    onLoadMoreProductsListener: (RecommendedCollectionUi) -> Unit,
) {
    ExpandedBottomSheet(
        onDismissBottomSheetListener = onDismissListener,
        bottomSheetState = sheetState,
    ) {
        // Remembered inside the sheet content, and the LaunchedEffect below is keyed on it, so the
        // effect restarts only when a new grid state is created.
        val state = rememberLazyGridState()
        VerticalGridProductCardList(
            productUiList = recommendedCollectionUi.productUiList,
            onProductListener = onProductSearchListener,
            onQuantityListener = { operationAction, checkoutLine, product, position ->
                onQuantityItemSearchListener(
                    operationAction,
                    checkoutLine,
                    product,
                    position,
                    recommendedCollectionUi.titleRecommendedUi,
                )
            },
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            state = state,
            headerContent = {
                ProductCollectionHeader(
                    name = recommendedCollectionUi.titleRecommendedUi,
                    modifier = Modifier.padding(vertical = space8),
                )
            },
        )
        // The effect does not restart on recomposition, so these holders let it read the newest
        // collection and callback; capturing the parameters directly would freeze hasNextPage and
        // the list size at first launch.
        val currentCollection = rememberUpdatedState(recommendedCollectionUi)
        val currentLoadMore = rememberUpdatedState(onLoadMoreProductsListener)
        LaunchedEffect(state) {
            // snapshotFlow emits only when the last visible index changes, so a new page arriving
            // while that index stays put does not re-run the check; null means nothing is laid
            // out.
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collectLatest { index ->
                    val collection = currentCollection.value
                    // Threshold is size minus four: with 20 products, index 16 fires and 15 does
                    // not, and each later index fires again; with an empty list it is -4, so any
                    // visible index fires while hasNextPage holds.
                    if (index != null && collection.hasNextPage &&
                        index >= collection.productUiList.size - 4
                    ) {
                        currentLoadMore.value(collection)
                    }
                }
        }
    }
}
