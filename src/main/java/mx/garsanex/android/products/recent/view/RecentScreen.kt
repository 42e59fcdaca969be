/*
 * Connects RecentViewModel to the RecentProducts UI. The view model's three state flows become
 * Compose state that is passed down as data. Each UI event lambda is forwarded to one view model
 * method: cart quantity changes, product, similar-products, cart, auth and back navigation,
 * paging, and reloads. The screen keeps no state of its own beyond these collected values.
 */
package mx.garsanex.android.products.recent.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.android.products.recent.ui.RecentProducts

/**
 * The default model comes from viewModel(), so it is shared with other callers under the same
 * ViewModelStoreOwner and survives recomposition.
 */
@Composable
fun RecentScreen(
    model: RecentViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes this screen.
    val cartSummary by model.cartSummaryUiModelState.collectAsStateWithLifecycle()
    val recentProductsUi by model.recentProductsUiModelState.collectAsStateWithLifecycle()
    // Because this is a delegated local, the auth callback reads the current value each time it
    // runs. If it is true, takeUnless gives null, navigateToAuth is skipped, and null != false
    // returns true. If it is false, navigateToAuth runs and the callback returns false.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()

    // Both retry callbacks restart at page 1. The relevant-products retry stores the context
    // before the fetch that passes `showProgress = true`.
    RecentProducts(
        ui = cartSummary,
        recentProductsUiModel = recentProductsUi,
        onQuantityListener = { propertyAdd, checkoutOption, item, rowIndex ->
            model.updateProductCart(
                checkoutLine = checkoutOption,
                product = item,
                operationAction = propertyAdd,
                position = rowIndex,
                sourceName = item.name,
            )
        },
        onProductListener = { item, rowIndex ->
            model.navigateToProduct(
                product = item,
                index = rowIndex,
                sourceName = item.name,
            )
        },
        onSimilarProductsListener = { item ->
            model.navigateToSimilarProducts(product = item)
        },
        // Sends unauthenticated users to auth and reports whether the user is authenticated.
        onUserAuthenticatedListener = {
            (isUserAuthenticated
                .takeUnless { it }
                ?.also { model.navigateToAuth() })
                .let { return@RecentProducts it != false }
        },
        onLoadMoreProductsListener = { recentProductsItemUi ->
            model.loadMoreRecentProducts(
                recentProductsUi = recentProductsItemUi,
            )
        },
        onRefreshListener = {
            model.getProducts(
                page = 1,
                showRefresh = true,
            )
        },
        onSelectedChangeListener = { value ->
            model.setInitialContext(value = value)
            model.getProducts(
                page = 1,
                showProgress = true,
            )
        },
        onCartListener = { propertyCartSource ->
            model.navigateToCart(propertyCartSource = propertyCartSource)
        },
        onDismissListener = {
            model.navigateToBack()
        },
    )
}
