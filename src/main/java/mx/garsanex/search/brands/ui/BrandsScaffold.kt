/*
 * Renders the brand products screen from a BrandsUiModel. A Scaffold holds a top bar with the cart
 * count and a snackbar host, and its body is a pull-to-refresh area whose content depends on the
 * model's fields. Product clicks, quantity changes, paging and cart taps are not handled here;
 * they go to the caller's listeners. Refresh gestures and error retries both call
 * onRefreshingListener. Errors are routed by type through brandsUiError, either to a snackbar on
 * the shared SnackbarHostState and scope or to a full-screen message view.
 */
package mx.garsanex.search.brands.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.shimmer.VerticalProductCardShimmer
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.brands.data.givenBrandsUiModel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun BrandsScaffold(
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    cartSummaryUi: CartSummaryUi?,
    brandsUiModel: BrandsUiModel,
    brandName: String,
    onBackListener: () -> Unit,
    onCartListener: (cartSource: PropertyCartSource) -> Unit,
    onLoadMoreProductsListener: (brandsProductsUi: BrandsProductsUi) -> Unit,
    onProductListener: (product: Product, position: Int) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityListener: (operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit,
    onRefreshingListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar gets the cart quantity through orDefault, so a null cartSummaryUi, as in the
    // preview, still yields a count instead of null.
    Scaffold(
        modifier = modifier,
        topBar = {
            BrandsTopSearchAppBar(cartSummaryUi?.cartQuantity.orDefault(), brandName, onBackListener, onCartListener)
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { snackBarData ->
                Snackbar(
                    snackBarData,
                )
            }
        },
    ) { paddingValues ->

        PullToRefresh(
            brandsUiModel.showRefresh,
            { onRefreshingListener() },
            Modifier.fillMaxSize().padding(paddingValues),
        ) {
            // The progress, products and exception checks are independent rather than an if/else
            // chain, so the shimmer, the product list and an error can appear together. For
            // example, a cart error while brandsProductsUi is set shows the snackbar over the
            // list.
            if (brandsUiModel.showProgress) {
                VerticalProductCardShimmer()
            }

            // BrandsUiSuccess is only composed when product data is present, and it receives the
            // listeners unchanged.
            brandsUiModel.brandsProductsUi?.let {
                BrandsUiSuccess(
                    it,
                    cartSummaryUi,
                    onCartListener,
                    onLoadMoreProductsListener,
                    onProductListener,
                    onSimilarProductsListener,
                    onUserAuthenticatedListener,
                    onQuantityListener,
                )
            }

            brandsUiModel.exception?.let {
                // Passing the refresh listener lets the full-screen error offer its own pull to
                // retry.
                brandsUiError(it, snackBarHostState, scope, { onRefreshingListener() })
            }
        }
    }
}

/**
 * Cart errors count as non-fatal: they are reported as a snackbar with a matching string resource,
 * and the rest of the screen stays as it is. Any other throwable shows a full-screen message view
 * instead.
 */
@Composable
private fun brandsUiError(
    throwable: Throwable,
    state: SnackbarHostState,
    scope: CoroutineScope,
    onRefreshingListener: () -> Unit,
) = when (throwable) {
    is GetRemoteCartException -> {
        ShowSnackBarErrorOnce(throwable, stringResource(R.string.get_remote_cart_error), scope, state)
    }

    is AddProductToRemoteCartException -> {
        ShowSnackBarErrorOnce(throwable, stringResource(R.string.add_product_to_cart_error), scope, state)
    }

    else -> {
        // This nested wrapper is always passed false for refreshing, so its job is to turn a pull
        // on the error view into a call to onRefreshingListener.
        PullToRefresh(false, onRefreshingListener) {
            // CustomMessageView is a classic Android view built through its constructor as the
            // factory. The update block picks the message: the connection error only for
            // KtorRequestException.ConnectionNetworkException, and the generic error for any other
            // throwable.
            AndroidView(
                factory = ::CustomMessageView,
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                update = { view: CustomMessageView ->
                    when (throwable) {
                        is KtorRequestException.ConnectionNetworkException ->
                            view.showConnectionError()

                        else -> view.showGenericError()
                    }
                },
            )
        }
    }
}

/**
 * Preview draws the screen with givenBrandsUiModel sample data and no cart summary. Each listener
 * just shows a toast, and onUserAuthenticatedListener returns true so the preview acts as if the
 * user is signed in.
 */
@Preview
@Composable
private fun BrandsScaffoldPreview() {
    val context = LocalContext.current
    JustoTheme {
        BrandsScaffold(
            snackBarHostState = SnackbarHostState(),
            scope = rememberCoroutineScope(),
            cartSummaryUi = null,
            brandsUiModel = givenBrandsUiModel(),
            brandName = "Alpura",
            onBackListener = { context.toast("Back clicked") },
            onCartListener = { context.toast("Cart clicked") },
            onLoadMoreProductsListener = { context.toast("onLoadMoreProductsListener") },
            onProductListener = { product, _ -> context.toast(product.name) },
            onSimilarProductsListener = { context.toast(it.name) },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            },
            onQuantityListener = { _, _, product, _ -> context.toast(product.name) },
            onRefreshingListener = { context.toast("onRefreshingListener") },
        )
    }
}
