/*
 * Builds a category-browsing screen. A top bar lists departments, a scrolling list shows the
 * subcategories of the chosen category, and a bottom sheet shows a product grid for one
 * subcategory. CategoryTreeSearchScaffold owns the sheet state and a showProductsBottomSheet flag.
 * Picking a subcategory in the list sets that flag, and an effect inside the sheet hands the flag
 * to syncBottomSheet each time it changes. The category layer and the subcategory layer share one
 * SnackbarHostState for errors. Inside the sheet, the product grid reports each change of its last
 * visible item to loadMoreProducts.
 */
package mx.garsanex.search.categories.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.linearprogressbar.LinearProgressBar
import mx.garsanex.compose.products.ProductCollectionHeader
import mx.garsanex.compose.space0
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.R
import mx.garsanex.search.categories.data.givenCategoryUiModel
import mx.garsanex.search.categories.data.givenDepartmentsUi
import mx.garsanex.search.categories.data.givenSubcategoryUiModel
import mx.garsanex.search.products.searchResult.ui.CloseSheetDragHandle
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

private const val LOAD_MORE_PRODUCTS_INDEX: Int = 4

/**
 * Wires the caller's models and callbacks into a BottomSheetScaffold. The sheet, its state and the
 * flag that drives it all live here, so the caller only supplies data and listeners. The sheet
 * cannot be swiped (sheetSwipeEnabled is false). It is closed through the drag handle's close
 * callback or the back handler, and both go through collapseBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTreeSearchScaffold(
    @StringRes searchTitle: Int?,
    ui: CartSummaryUi?,
    departmentsUi: DepartmentsUi,
    categoryUiModel: CategoryUiModel,
    subcategoryUiModel: SubcategoryUiModel,
    onBackListener: () -> Unit,
    onSearchClickedListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onDepartmentListener: (order: DepartmentUi) -> Unit,
    onCategoryListener: (order: CategoryChipUi) -> Unit,
    onCollectionBannerListener: (collectionBannerUi: CollectionBannerUi) -> Unit,
    onSubcategoryListener: (subcategoryUi: SubcategoryUi) -> Unit,
    onProductListener: (product: Product, position: Int, rowName: String) -> Unit,
    onQuantityListener: (
        operationAction: OperationAction,
        cartLocal: CheckoutLine,
        product: Product,
        itemQuantity: Int,
        source: PropertyProductSource,
        rowName: String,
    ) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onLoadMoreProductsListener: (subcategoryUi: SubcategoryUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used by the drag handle and back handler to run collapseBottomSheet. The scope is tied to
    // this composable, so an unfinished collapse is cancelled if the scaffold leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Marks whether the product sheet is wanted. It is set true on a subcategory pick and false
    // whenever the sheet state asks to settle anywhere but Expanded.
    val showProductsBottomSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Density is rebuilt from the Context on every composition. Only the instance seen by the
    // first composition reaches the remembered SheetState.
    val density = Density(context)
    // Remembered across compositions, so the initial value follows the flag at first composition.
    // It starts Expanded only when the flag is set and a subcategory is loaded; otherwise Hidden.
    val sheetState: SheetState = remember {
        // Both skipPartiallyExpanded and skipHiddenState are false, so Hidden, PartiallyExpanded
        // and Expanded all stay valid values for this state.
        SheetState(
        skipPartiallyExpanded = false,
        density = density,
        initialValue = if (showProductsBottomSheet.value && subcategoryUiModel.subcategoryUi != null) {
            SheetValue.Expanded
        } else {
            SheetValue.Hidden
        },
        confirmValueChange = {
            if (it != SheetValue.Expanded) {
                // Runs for any requested value other than Expanded, for example Hidden. Clearing
                // the flag restarts the LaunchedEffect keyed on it. The lambda then returns false,
                // so the requested change itself is refused here.
                showProductsBottomSheet.value = false
            }
            false
        },
        skipHiddenState = false,
    )
    }
    // Remembered so the same host survives recomposition. The content layer reads it back through
    // scaffoldState.snackbarHostState, which is this instance.
    val snackBarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(sheetState, snackBarHostState)

    BottomSheetScaffold(
        sheetContent = {
            subcategoryUiModel.subcategoryUi?.let {
                // The sheet body, its effect and its back handler exist only while subcategoryUi
                // is non-null. Until a subcategory is loaded, the sheet content is empty and
                // nothing syncs the sheet.
                SubcategoryUiSuccess(
                    subcategoryUi = it,
                    ui = ui,
                    onCartListener = onCartListener,
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onLoadMoreProductsListener = onLoadMoreProductsListener,
                )
                // Runs when this content first enters composition and again on each flip of the
                // flag. In each run it passes the current flag and the scaffold state to
                // syncBottomSheet.
                LaunchedEffect(showProductsBottomSheet.value) {
                    syncBottomSheet(
                        scaffoldState = scaffoldState,
                        showProductsBottomSheet = showProductsBottomSheet,
                    )
                }
                // Enabled only while the sheet is visible, so system back closes the sheet first.
                // When the sheet is not visible, back is left to other handlers.
                BackHandler(scaffoldState.bottomSheetState.isVisible) {
                    coroutineScope.launch {
                        collapseBottomSheet(scaffoldState)
                    }
                }
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = space0,
        sheetDragHandle = {
            CloseSheetDragHandle(cancelFilterListeners = {
                coroutineScope.launch {
                    // Same close path as the back handler, so both ways of leaving the sheet end
                    // in the same collapse.
                    collapseBottomSheet(scaffoldState)
                }
            })
        },
        sheetSwipeEnabled = false,
        topBar = {
            CategoryTreeTopSearchAppBar(
                searchTitleRes = searchTitle,
                totalItemCount = ui?.cartQuantity.orDefault(),
                departmentUiList = departmentsUi.departmentUiList,
                onBackListener = onBackListener,
                onSearchListener = onSearchClickedListener,
                onCartListener = onCartListener,
                onDepartmentListener = onDepartmentListener,
                onCategoryTreeChipListener = onCategoryListener,
            )
        },
        snackbarHost = { scaffoldState.snackBarSuccess() },
        content = { paddingValues: PaddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // The subcategory callback is wrapped. It forwards to the caller first, then sets
                // the flag. If the flag is already true, assigning true changes no state, so the
                // sheet effect restarts only on a false-to-true change.
                CategoryTreeSearchScaffoldContent(
                    snackBarHostState = scaffoldState.snackbarHostState,
                    ui = ui,
                    categoryUiModel = categoryUiModel,
                    subcategoryUiModel = subcategoryUiModel,
                    onCartListener = onCartListener,
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onCollectionBannerListener = onCollectionBannerListener,
                    onSubcategoryListener = { subcategoryUi ->
                        onSubcategoryListener(subcategoryUi)
                        showProductsBottomSheet.value = true
                    }
                )
            }
        }
    )
}

/**
 * Stacks the category layer and the subcategory layer in the caller's Box. SubcategoryUi is
 * emitted second, so its progress bar draws on top of the category list and shimmer.
 */
@Composable
fun BoxScope.CategoryTreeSearchScaffoldContent(
    snackBarHostState: SnackbarHostState,
    ui: CartSummaryUi?,
    categoryUiModel: CategoryUiModel,
    subcategoryUiModel: SubcategoryUiModel,
    onCartListener: (PropertyCartSource) -> Unit,
    onProductListener: (product: Product, position: Int, rowName: String) -> Unit,
    onQuantityListener: (
        operationAction: OperationAction,
        cartLocal: CheckoutLine,
        product: Product,
        itemQuantity: Int,
        source: PropertyProductSource,
        rowName: String,
    ) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onCollectionBannerListener: (collectionBannerUi: CollectionBannerUi) -> Unit,
    onSubcategoryListener: (subcategoryUi: SubcategoryUi) -> Unit,
) {
    CategoryUi(
        snackBarHostState = snackBarHostState,
        ui = ui,
        categoryUiModel = categoryUiModel,
        onCartListener = onCartListener,
        onProductListener = onProductListener,
        onQuantityListener = onQuantityListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onCollectionBannerListener = onCollectionBannerListener,
        onSubcategoryListener = onSubcategoryListener,
    )
    SubcategoryUi(
        snackBarHostState = snackBarHostState,
        subcategoryUiModel = subcategoryUiModel,
    )
}

/**
 * Draws the category state. It shows a shimmer while loading, the subcategory list with a floating
 * cart summary once a category has subcategories, and a snackbar for any exception. A loaded
 * category whose subcategory list is empty draws nothing.
 */
@Composable
private fun BoxScope.CategoryUi(
    snackBarHostState: SnackbarHostState,
    ui: CartSummaryUi?,
    categoryUiModel: CategoryUiModel,
    onCartListener: (PropertyCartSource) -> Unit,
    onProductListener: (product: Product, position: Int, rowName: String) -> Unit,
    onQuantityListener: (
        operationAction: OperationAction,
        cartLocal: CheckoutLine,
        product: Product,
        itemQuantity: Int,
        source: PropertyProductSource,
        rowName: String,
    ) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onCollectionBannerListener: (collectionBannerUi: CollectionBannerUi) -> Unit,
    onSubcategoryListener: (subcategoryUi: SubcategoryUi) -> Unit,
) {
    // Tied only to showProgress, so the shimmer can show together with an already loaded category
    // list.
    if (categoryUiModel.showProgress) {
        CategoryUiShimmer()
    }
    (categoryUiModel.categoryUi)?.let { category: CategoryUi ->
        if (category.subcategoryUiList.isNotEmpty()) {
            // Remembered inside this branch. If the subcategory list empties and later refills,
            // the scroll position starts again from the top.
            val listState: LazyListState = rememberLazyListState()
            SubcategoriesList(
                collectionBannerUi = category.collectionBannerUi,
                subcategoryUiList = category.subcategoryUiList,
                onProductListener = onProductListener,
                onQuantityListener = onQuantityListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onCollectionBannerListener = onCollectionBannerListener,
                onSubcategoryTreeListener = onSubcategoryListener,
                listState = listState,
            )
            // Reads isScrollingUp on the same list state, so the summary animates with the
            // subcategory list's scroll. A tap reports BOTTOM_CART as the cart source.
            AnimatedCartSummaryLegacy(
                ui = ui,
                animate = isScrollingUp(listState).value,
                onCartClickListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
    (categoryUiModel.exception)?.let { showSnackBarError(it, snackBarHostState) }
}

/**
 * Covers only the subcategory load's progress and error. The loaded products are drawn by
 * SubcategoryUiSuccess inside the bottom sheet.
 */
@Composable
private fun SubcategoryUi(
    snackBarHostState: SnackbarHostState,
    subcategoryUiModel: SubcategoryUiModel,
) {
    if (subcategoryUiModel.showProgress) {
        LinearProgressBar()
    }
    (subcategoryUiModel.exception)?.let { showSnackBarError(it, snackBarHostState) }
}

/**
 * Shows one subcategory's products in a grid, headed by its name and total count, with the cart
 * summary pinned to the bottom. Product and quantity callbacks are tagged with subcategoryUi.name
 * as the row name. Quantity changes also get a source from getPropertyProductSource.
 */
@Composable
fun SubcategoryUiSuccess(
    subcategoryUi: SubcategoryUi,
    ui: CartSummaryUi?,
    onCartListener: (PropertyCartSource) -> Unit,
    onProductListener: (product: Product, position: Int, rowName: String) -> Unit,
    onQuantityListener: (
        operationAction: OperationAction,
        cartLocal: CheckoutLine,
        product: Product,
        itemQuantity: Int,
        source: PropertyProductSource,
        rowName: String,
    ) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onLoadMoreProductsListener: (subcategoryUi: SubcategoryUi) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val state: LazyGridState = rememberLazyGridState()
        // The load-more effect is keyed only on the grid state and keeps running across
        // recompositions. Reading through this holder makes it use the latest subcategoryUi
        // instead of the one seen at launch.
        val currentSubcategoryUi = rememberUpdatedState(subcategoryUi)
        // The grid's callbacks carry fewer arguments than the caller's. These lambdas add the row
        // name, and for quantity changes the product source, before forwarding.
        VerticalGridProductCardList(
            productUiList = subcategoryUi.productUiList,
            onProductListener = { product: Product, position: Int ->
                onProductListener(product, position, subcategoryUi.name)
            },
            onQuantityListener = { operationAction: OperationAction,
                                   checkoutLine: CheckoutLine,
                                   product: Product,
                                   itemQuantity: Int ->
                onQuantityListener(
                    operationAction,
                    checkoutLine,
                    product,
                    itemQuantity,
                    getPropertyProductSource(subcategoryUi, true),
                    subcategoryUi.name
                )
            },
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            modifier = Modifier.fillMaxSize(),
            state = state,
            header = {
                ProductCollectionHeader(
                    text = subcategoryUi.name,
                    productCount = subcategoryUi.totalProducts,
                    modifier = Modifier.padding(vertical = space8)
                )
            },
        )
        // Same cart summary as the category list, but driven by the grid's scroll state.
        AnimatedCartSummaryLegacy(
            ui = ui,
            animate = isScrollingUp(state).value,
            onCartClickListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // snapshotFlow emits only when the last visible index changes. That includes null when no
        // item is laid out. Each emission calls loadMoreProducts with the current subcategory, and
        // the index value itself is not passed on. collectLatest replaces the handling of an older
        // index with a newer one.
        LaunchedEffect(state) {
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collectLatest {
                    loadMoreProducts(
                        subcategoryUi = currentSubcategoryUi.value,
                        onLoadMore = onLoadMoreProductsListener
                    )
                }
        }
    }
}

/**
 * Shows a snack bar error depending on the type of the throwable exception.
 *
 * @param e the exception.
 * */
@Composable
private fun showSnackBarError(e: Throwable, snackBarHostState: SnackbarHostState): Job {
    // The scope is bound to this call site. A snackbar still showing is cancelled when the
    // exception turns null and this call leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // A when expression takes the first matching branch, so the connection case is tested before
    // the general KtorRequestException case. A null error or message becomes an empty string
    // through orEmpty.
    val message = (when (e) {
        is KtorRequestException.ConnectionNetworkException -> {
            stringResource(id = R.string.error_network_connection)
        }

        is KtorRequestException -> {
            e.error
        }

        else -> {
            e.message
        }
    }).orEmpty()
    // Keyed on the exception instance. Recomposing with the same exception does not show the
    // snackbar again, but a new instance, even an equal-looking one, launches another.
    return remember(e) {
        coroutineScope.launch {
            snackBarHostState.showSnackbar(message = message)
        }
    }
}

/**
 * Renders the scaffold with sample models from the given* helpers. Each callback shows a toast
 * naming what was clicked. The authentication callback toasts and then returns true.
 */
@Preview(showBackground = true)
@Composable
fun CategoryTreeSearchScaffoldPreview() {
    val context = LocalContext.current
    JustoTheme {
        CategoryTreeSearchScaffold(
            searchTitle = null,
            ui = null,
            departmentsUi = givenDepartmentsUi(),
            categoryUiModel = givenCategoryUiModel(),
            subcategoryUiModel = givenSubcategoryUiModel(),
            onBackListener = { context.toast("Back clicked") },
            onSearchClickedListener = { context.toast("Search clicked") },
            onCartListener = { context.toast("Cart clicked") },
            onDepartmentListener = { context.toast(it.name) },
            onCategoryListener = { context.toast(it.id) },
            onCollectionBannerListener = { context.toast(it.collectionId) },
            onSubcategoryListener = { context.toast(it.name) },
            onProductListener = { product, position, sourceName -> context.toast("${product.name} $position $sourceName") },
            onQuantityListener = { operationAction, checkoutLine, product, itemQuantity, _, sourceName ->
                context.toast("${product.name} $itemQuantity ${operationAction::class.simpleName} ${checkoutLine.quantity} $sourceName")
            },
            onSimilarProductsListener = { context.toast(it.name) },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            },
            onLoadMoreProductsListener = { context.toast("Load more products") },
        )
    }
}
