package mx.garsanex.android.products.recent.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.android.products.recent.ui.RecentProducts

/**
 * The default `viewModel()` is scoped to the nearest ViewModelStoreOwner, so recomposition and
 * configuration changes reuse the same instance.
 */
@Composable
fun RecentScreen(
    model: RecentViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each delegate read recomposes
    // this screen on change.
    val cartSummary by model.cartSummaryUiModelState.collectAsStateWithLifecycle()
    val recentProductsUi by model.recentProductsUiModelState.collectAsStateWithLifecycle()
    // A delegated local is read when accessed, so the auth lambda below sees the current value at
    // click time.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()

    // Both retry callbacks restart at page 1. The relevant-products retry stores the context
    // before the fetch that passes `sourceInitialContext = true`.
    RecentProducts(
        cartSummaryUiModel = cartSummary,
        recentProductsUiModel = recentProductsUi,
        onAddOneOfThisToCart = { propertyAdd, checkoutOption, item, rowIndex ->
            model.updateProductCart(
                checkoutOption = checkoutOption,
                productSection = item,
                propertyAction = propertyAdd,
                productIndex = rowIndex,
                pageAction = item.name,
            )
        },
        onPickOneOfThis = { item, rowIndex ->
            model.navigateToProduct(
                product = item,
                productIndex = rowIndex,
                pageAction = item.name,
            )
        },
        onAlternativesButtonClicked = { item ->
            model.navigateToSimilarProducts(product = item)
        },
        // Sends unauthenticated users to auth and reports whether the user is authenticated.
        ensureUserIsAuthenticated = {
            (isUserAuthenticated
                .takeUnless { it }
                ?.also { model.navigateToAuth() })
                .let { return@RecentProducts it != false }
        },
        loadMoreRecentProducts = { recentProductsItemUi ->
            model.loadMoreRecentProducts(
                recentProductsItemUi = recentProductsItemUi,
            )
        },
        onTryAgainRecentProducts = {
            model.getProducts(
                requestedPage = 1,
                pullToRefresh = true,
            )
        },
        onTryAgainRelevantProducts = { value ->
            model.setInitialContext(context = value)
            model.getProducts(
                requestedPage = 1,
                sourceInitialContext = true,
            )
        },
        onNavigateToCart = { propertyCartSource ->
            model.navigateToCart(source = propertyCartSource)
        },
        onNavigateBack = {
            model.navigateToBack()
        },
    )
}
