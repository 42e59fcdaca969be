/*
 * Builds the brand screen by collecting the view model's authentication, cart summary, brand model
 * and brand name flows as lifecycle-aware state and handing them to BrandsScaffold inside
 * JustoTheme. Each user action from the scaffold is forwarded to a view model method. Loading more
 * products and refreshing both use the collected brand name.
 */
package mx.garsanex.search.brands.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme

@Composable
fun BrandsScreen(model: BrandsViewModel = viewModel()) {
    // remember keeps one SnackbarHostState across recompositions, so queued snackbars survive
    // redraws.
    val snackBarHostState = remember { SnackbarHostState() }
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val brandUiModel by model.brandUiModelState.collectAsStateWithLifecycle()
    // Load-more and refresh callbacks read this value when they run, so they use the current brand
    // name.
    val brandName by model.brandName.collectAsStateWithLifecycle()
    // This scope is cancelled when BrandsScreen leaves the composition, ending any work the
    // scaffold launched in it.
    val coroutineScope = rememberCoroutineScope()

    JustoTheme {
        BrandsScaffold(
            snackBarHostState = snackBarHostState,
            scope = coroutineScope,
            cartSummaryUi = cartSummaryUi,
            brandsUiModel = brandUiModel,
            brandName = brandName,
            onBackListener = model::navigateToGoBack,
            onCartListener = {
                model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
            },
            onLoadMoreProductsListener = {
                model.loadMoreBrandProducts(
                    brandsProductsUi = it,
                    brandName = brandName
                )
            },
            onProductListener = { product, imagePosition ->
                model.navigateToProduct(
                    product = product,
                    position = imagePosition
                )
            },
            onSimilarProductsListener = { product ->
                model.navigateToSimilarProducts(
                    product = product
                )
            },
            onUserAuthenticatedListener = {
                val isAuthenticated = isUserAuthenticated
                if (!isAuthenticated) {
                    // An unauthenticated user is sent to sign-in, and the lambda returns false so
                    // the scaffold can skip the guarded action.
                    model.navigateToAuth()
                }
                isAuthenticated
            },
            onQuantityListener = { operationAction, checkoutLine, product, imagePosition ->
                model.updateProductCart(
                    product = product,
                    checkoutLine = checkoutLine,
                    operationAction = operationAction,
                    position = imagePosition
                )
            },
            onRefreshingListener = {
                model.getBrand(brandName)
            }
        )
    }
}
