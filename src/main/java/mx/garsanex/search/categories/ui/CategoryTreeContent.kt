/*
 * Draws the category browsing screen: a chip menu of categories above a full-size box in which the
 * category content and the subcategory loading state are stacked. CategoryTreeContent passes each
 * listener down unchanged. CategoryUi shows a shimmer while loading, then the subcategory list and
 * a bottom cart summary that is visible only while the list scrolls up. SubcategoryUi adds a
 * linear progress bar in the same box. Both send their model's exception to showSnackBarError,
 * sharing one SnackbarHostState.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.R
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.linearprogressbar.LinearProgressBar
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.styling.widget.cart.CartSummaryUi

@Composable
fun CategoryTreeContent(
    categoryChipUiList: List<CategoryChipUi>,
    categoryUiModel: CategoryUiModel,
    subcategoryUiModel: SubcategoryUiModel,
    cartSummaryUi: CartSummaryUi?,
    snackBarHostState: SnackbarHostState,
    onCategoryListener: CategoryListener,
    onSubcategoryListener: SubcategoryListener,
    onProductListener: ProductListener,
    onQuantityListener: QuantityListener,
    onSimilarProductsListener: SimilarProductsListener,
    onCartListener: OnCartListener,
    onUserAuthenticatedListener: OnUserAuthenticatedListener,
    onCollectionBannerListener: OnCollectionBannerListener,
    onLoadMoreProductsListener: OnLoadMoreProductsListener,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier
    ) {
        CategoriesTabMenu(
            categoryUiList = categoryChipUiList,
            onCategoryListener = onCategoryListener
        )

        // Later children of a Box draw on top, so SubcategoryUi's progress bar appears over the
        // category content.
        Box(
            Modifier.fillMaxSize()
        ) {
            CategoryUi(
                snackBarHostState = snackBarHostState,
                cartSummaryUi = cartSummaryUi,
                onCartListener = onCartListener,
                categoryUiModel = categoryUiModel,
                onProductListener = onProductListener,
                onQuantityListener = onQuantityListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onCollectionBannerListener = onCollectionBannerListener,
                onSubcategoryListener = onSubcategoryListener,
                onLoadMoreProductsListener = onLoadMoreProductsListener
            )

            SubcategoryUi(
                snackBarHostState = snackBarHostState,
                subcategoryUiModel = subcategoryUiModel
            )
        }
    }
}

@Composable
private fun BoxScope.CategoryUi(
    snackBarHostState: SnackbarHostState,
    cartSummaryUi: CartSummaryUi?,
    categoryUiModel: CategoryUiModel,
    onCartListener: OnCartListener,
    onProductListener: ProductListener,
    onQuantityListener: QuantityListener,
    onSimilarProductsListener: SimilarProductsListener,
    onUserAuthenticatedListener: OnUserAuthenticatedListener,
    onCollectionBannerListener: OnCollectionBannerListener,
    onSubcategoryListener: SubcategoryListener,
    onLoadMoreProductsListener: OnLoadMoreProductsListener
){
    // The shimmer is drawn next to any existing categoryUi rather than replacing it, so both
    // render if the model sets both.
    if(categoryUiModel.showProgress){
        CategoryUiShimmer()
    }

    categoryUiModel.categoryUi?.let { categoryUi ->
        if(categoryUi.subcategoryUiList.isNotEmpty()){
            // The state is remembered inside the let and if blocks. If categoryUi becomes null or
            // the list empties, it leaves composition and the scroll position starts over.
            val state = rememberLazyListState()

            SubcategoriesList(
                collectionBannerUi = categoryUi.collectionBannerUi,
                subcategoryUiList = categoryUi.subcategoryUiList,
                state = state,
                onProductListener = onProductListener,
                onQuantityListener = onQuantityListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onCollectionBannerListener = onCollectionBannerListener,
                onSubcategoryListener = onSubcategoryListener,
                onLoadMoreProductsListener = onLoadMoreProductsListener
            )

            // This is read from the same state the list scrolls, so the cart summary's visibility
            // follows that list's scroll direction.
            val isScrollingUp: State<Boolean> = state.isScrollingUp()

            // Modifier.align needs BoxScope, which is why CategoryUi is a BoxScope extension. The
            // wrapper lambda always reports BOTTOM_CART as the cart source.
            AnimatedCartSummaryLegacy(
                cartSummaryUi = cartSummaryUi,
                onCartListener = {
                    onCartListener(PropertyCartSource.BOTTOM_CART)
                },
                visible = isScrollingUp.value,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    // This runs during composition. Because the launch is remembered per exception, recomposing
    // with the same exception does not show the snackbar again.
    categoryUiModel.exception?.let { e ->
        showSnackBarError(
            e = e,
            snackBarHostState = snackBarHostState
        )
    }
}


@Composable
private fun SubcategoryUi(
    snackBarHostState: SnackbarHostState,
    subcategoryUiModel: SubcategoryUiModel
){
    if(subcategoryUiModel.showProgress) {
        LinearProgressBar()
    }

    subcategoryUiModel.exception?.let { e ->
        showSnackBarError(
            e = e,
            snackBarHostState = snackBarHostState
        )
    }
}

// Maps the error to a user-facing message and shows it in the snackbar.
@Composable
private fun showSnackBarError(
    e: Throwable,
    snackBarHostState: SnackbarHostState
): Job {
    // The scope is bound to this call site in composition. When it leaves composition, a snackbar
    // coroutine that is still running is cancelled.
    val scope = rememberCoroutineScope()
    // The two specific subclasses must be checked before the general KtorRequestException branch,
    // or they would fall into it. A null error or message becomes an empty string.
    val errorMessage = when(e){
        is KtorRequestException.ConnectionNetworkException -> stringResource(
            id = R.string.dialog_error_network_message
        )
        is KtorRequestException.NotFoundException -> stringResource(
            id = R.string.load_products_error
        )
        is KtorRequestException -> e.error
        else -> e.message
    } ?: ""

    // A new launch happens only when the exception or the message changes by equality. For
    // example, the same exception object on three recompositions returns one Job and shows one
    // snackbar.
    return remember(e, errorMessage) {
        scope.launch {
            snackBarHostState.showSnackbar(
                message = errorMessage
            )
        }
    }
}
