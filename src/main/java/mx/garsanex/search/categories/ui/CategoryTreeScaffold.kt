/*
 * Draws a category-browsing screen: a collapsing top bar naming the selected department, the
 * category and subcategory content, and two modal bottom sheets, one listing departments and one
 * showing a subcategory's product grid. The selected department index and both sheet-visibility
 * flags live in saveable state here, while all data and every click are passed to or from the
 * caller through the listeners. Both sheets share one SheetState, and each flag is cleared only
 * after the hide animation has ended. The product sheet watches its grid's scroll position and
 * asks for the next page as the end comes near.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.bottomSheet.ExpandedBottomSheet
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.products.ProductCollectionHeader
import mx.garsanex.compose.space8
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Distance from the end of the product list at which the product sheet asks for the next page; a
 * larger value asks earlier, and this constant is read only by that check.
 */
const val LOAD_MORE_PRODUCTS_INDEX = 4

/**
 * Owns only UI state (which department is shown and which sheet is open) and routes every event to
 * the caller-supplied listeners.
 */
@Composable
fun CategoryTreeScaffold(
  ui: CartSummaryUi?,
  departmentsUi: DepartmentsUi,
  categoryUiModel: CategoryUiModel,
  subcategoryUiModel: SubcategoryUiModel,
  snackBarHostState: SnackbarHostState,
  scope: CoroutineScope,
  onBackListener: () -> Unit,
  onSearchClickedListener: () -> Unit,
  onCartListener: (PropertyCartSource) -> Unit,
  onDepartmentListener: (DepartmentUi) -> Unit,
  onCategoryListener: (CategoryChipUi) -> Unit,
  onCollectionBannerListener: (CollectionBannerUi) -> Unit,
  onSubcategoryListener: (SubcategoryUi) -> Unit,
  onProductListener: (Product, Int, String) -> Unit,
  onQuantityListener: (OperationAction, CheckoutLine, Product, Int, PropertyProductSource, String) -> Unit,
  onSimilarProductsListener: (Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  onLoadMoreProductsListener: (SubcategoryUi) -> Unit,
  modifier: Modifier = Modifier
) {
  // The nestedScroll modifier on the Scaffold feeds scroll deltas into this behavior, so the bar
  // slides away on scroll down and comes back on any scroll up; the state starts with no height
  // offset, so the bar begins fully shown.
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
    state = rememberTopAppBarState(-Float.MAX_VALUE, 0f, 0f)
  )
  // The initializer runs only on first composition and the result survives configuration changes,
  // so later isSelected changes in departmentsUi do not re-seed it; only the departments sheet
  // writes it afterwards. A department must be flagged selected at first composition, since the
  // index is used directly for list lookups below.
  var selectedDepartmentIndex by rememberSaveable {
    val index = departmentsUi.departmentUiList.indexOfFirst { it.isSelected }
    mutableIntStateOf(index)
  }
  // skipPartiallyExpanded makes the sheet open straight to full height.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Set by the top bar's department action and cleared once the departments sheet has finished
  // hiding.
  var showDepartmentsBottomSheet by rememberSaveable { mutableStateOf(false) }
  // Set after a subcategory tap and cleared once the products sheet has finished hiding.
  var showProductsBottomSheet by rememberSaveable { mutableStateOf(false) }

  Scaffold(
    modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      val departmentName = departmentsUi.departmentUiList[selectedDepartmentIndex].name

      CategoryTreeTopAppBar(
        department = departmentName,
        onBackListener = onBackListener,
        onSearchListener = onSearchClickedListener,
        onDepartmentListener = { showDepartmentsBottomSheet = true },
        scrollBehavior = scrollBehavior
      )
    },
    snackbarHost = {
      SnackbarHost(snackBarHostState) { snackbarData ->
        Snackbar(snackbarData)
      }
    }
  ) { innerPadding ->
    val categoryChipUiList = departmentsUi.departmentUiList[selectedDepartmentIndex].categoryChipUiList

    // A subcategory tap reports to the caller first and then raises the products sheet flag.
    CategoryTreeContent(
      categoryChipUiList = categoryChipUiList,
      categoryUiModel = categoryUiModel,
      subcategoryUiModel = subcategoryUiModel,
      cartSummaryUi = ui,
      snackBarHostState = snackBarHostState,
      onCategoryListener = onCategoryListener,
      onSubcategoryListener = {
        onSubcategoryListener(it)
        showProductsBottomSheet = true
      },
      onProductListener = onProductListener,
      onQuantityListener = onQuantityListener,
      onSimilarProductsListener = onSimilarProductsListener,
      onCartListener = onCartListener,
      onUserAuthenticatedListener = onUserAuthenticatedListener,
      onCollectionBannerListener = onCollectionBannerListener,
      onLoadMoreProductsListener = onLoadMoreProductsListener,
      modifier = Modifier.padding(innerPadding)
    )
  }

  // Composed only while the flag is true, so the sheet leaves composition entirely once dismissed.
  if (showDepartmentsBottomSheet) {
    CategoryTreeDepartmentsBottomSheet(
      departmentsUi = departmentsUi,
      state = sheetState,
      onDepartmentListener = { departmentUi, index ->
        selectedDepartmentIndex = index
        onDepartmentListener(departmentUi)
      },
      onCategoryListener = onCategoryListener,
      onDismissBottomSheetListener = {
        scope.launch {
          // hide() suspends until the animation ends or is cancelled, and invokeOnCompletion runs
          // in both cases; checking isVisible clears the flag only when the sheet really hid, so
          // an interrupted hide leaves the sheet composed.
          sheetState.hide()
        }.invokeOnCompletion {
          if (!sheetState.isVisible) {
            showDepartmentsBottomSheet = false
          }
        }
      }
    )
  }

  // With no subcategory loaded, the products sheet is skipped even if its flag is already true; it
  // then appears as soon as subcategoryUi becomes non-null on a later recomposition.
  val subcategoryUi = subcategoryUiModel.subcategoryUi ?: return

  if (showProductsBottomSheet) {
    CategoryTreeProductsBottomSheet(
      cartSummaryUi = ui,
      subcategoryUi = subcategoryUi,
      state = sheetState,
      onCartListener = onCartListener,
      onProductListener = onProductListener,
      onQuantityListener = onQuantityListener,
      onSimilarProductsListener = onSimilarProductsListener,
      onUserAuthenticatedListener = onUserAuthenticatedListener,
      onLoadMoreProductsListener = onLoadMoreProductsListener,
      onDismissBottomSheetListener = {
        scope.launch {
          sheetState.hide()
        }.invokeOnCompletion {
          if (!sheetState.isVisible) {
            showProductsBottomSheet = false
          }
        }
      }
    )
  }
}

/**
 * Renders only the theme with no content inside it.
 */
@WhiteBackgroundPreview
@Composable
fun CategoryTreeScaffoldPreview() {
  JustoTheme {
  }
}

/**
 * Shows the department list and, on a tap, updates the scaffold's index and the selection flags
 * before closing itself.
 */
@Composable
private fun CategoryTreeDepartmentsBottomSheet(
  departmentsUi: DepartmentsUi,
  state: SheetState,
  onDepartmentListener: (DepartmentUi, Int) -> Unit,
  onCategoryListener: (CategoryChipUi) -> Unit,
  onDismissBottomSheetListener: () -> Unit
) {
  // On a tap the order is: report the department and its index, mark only the department with a
  // matching id as selected, clear every category chip of that department, select its first chip
  // and report it, then dismiss. A department without chips reports no category.
  ExpandedBottomSheet(
    bottomSheetState = state,
    onDismissBottomSheetListener = onDismissBottomSheetListener,
    content = {
      DepartmentsList(
        departmentsUi = departmentsUi,
        onDepartmentListener = { departmentUi, index ->
          onDepartmentListener(departmentUi, index)

          departmentsUi.departmentUiList.forEach { department ->
            department.isSelected = department.id == departmentUi.id
          }

          departmentUi.categoryChipUiList.forEach { category ->
            category.isSelected = false
          }

          departmentUi.categoryChipUiList.firstOrNull()?.also { category ->
            category.isSelected = true
            // Reporting the first chip lets the caller load that category's content as soon as the
            // department changes.
            onCategoryListener(category)
          }

          onDismissBottomSheetListener()
        }
      )
    }
  )
}

/**
 * Shows one subcategory's products in a grid, with a cart summary overlay and paging as the user
 * scrolls.
 */
@Composable
private fun CategoryTreeProductsBottomSheet(
  subcategoryUi: SubcategoryUi,
  cartSummaryUi: CartSummaryUi?,
  state: SheetState,
  onCartListener: (PropertyCartSource) -> Unit,
  onProductListener: (Product, Int, String) -> Unit,
  onQuantityListener: (OperationAction, CheckoutLine, Product, Int, PropertyProductSource, String) -> Unit,
  onSimilarProductsListener: (Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  onLoadMoreProductsListener: (SubcategoryUi) -> Unit,
  onDismissBottomSheetListener: () -> Unit
) {
  ExpandedBottomSheet(
    bottomSheetState = state,
    onDismissBottomSheetListener = onDismissBottomSheetListener,
    content = {
      Box(modifier = Modifier.fillMaxSize()) {
        // Remembered inside the sheet content, so the scroll position starts over each time the
        // sheet is reopened.
        val lazyGridState = rememberLazyGridState()

        // Product and quantity events are enriched with the subcategory name; quantity changes
        // also carry a product source built with isFromBottomSheet = true.
        VerticalGridProductCardList(
          productUiList = subcategoryUi.productUiList,
          onProductListener = { product, index ->
            onProductListener(product, index, subcategoryUi.name)
          },
          onQuantityListener = { operation, checkoutLine, productUi, quantity ->
            onQuantityListener(
              operation,
              checkoutLine,
              productUi,
              quantity,
              subcategoryUi.getPropertyProductSource(isFromBottomSheet = true),
              subcategoryUi.name
            )
          },
          onSimilarProductsListener = onSimilarProductsListener,
          onUserAuthenticatedListener = onUserAuthenticatedListener,
          modifier = Modifier.fillMaxSize(),
          state = lazyGridState,
          headerContent = {
            ProductCollectionHeader(
              modifier = Modifier.padding(vertical = space8),
              name = subcategoryUi.name,
              subtitle = subcategoryUi.totalProducts
            )
          }
        )

        // The cart summary floats over the bottom of the grid and is shown only while
        // isScrollingUp reports upward scrolling.
        AnimatedCartSummaryLegacy(
          modifier = Modifier.align(Alignment.BottomCenter),
          cartSummaryUi = cartSummaryUi,
          onCartListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
          visible = lazyGridState.isScrollingUp().value
        )

        // Keyed on the subcategoryUi instance as well as the grid state, so a new instance
        // restarts collection against its own product list and hasNextPage.
        LaunchedEffect(key1 = lazyGridState, key2 = subcategoryUi) {
          // Load more fires when the last visible index reaches size minus
          // LOAD_MORE_PRODUCTS_INDEX or goes past it (with 20 products, index 16 or any later one).
          // snapshotFlow emits only when that changes, so one page is asked for per crossing: the
          // page that loads moves the trigger index on, and scrolling back and forth asks again.
          snapshotFlow {
            // This is null when nothing is laid out yet, which makes the condition false.
            val lastVisibleItemIndex = lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Lists shorter than the offset give a threshold of zero or below, so any visible item
            // triggers a request; for example, 3 products give -1.
            val requestLoadMoreIndex = subcategoryUi.productUiList.size - LOAD_MORE_PRODUCTS_INDEX
            lastVisibleItemIndex != null && lastVisibleItemIndex >= requestLoadMoreIndex
          }
            .collectLatest { isRequestedToLoadProducts ->
              val hasNextPage = subcategoryUi.hasNextPage

              // Reaching the threshold does nothing once hasNextPage is false, and hasNextPage is
              // read when each value arrives rather than when the flow starts.
              if (isRequestedToLoadProducts && hasNextPage) {
                onLoadMoreProductsListener(subcategoryUi)
              }
            }
        }
      }
    }
  )
}
