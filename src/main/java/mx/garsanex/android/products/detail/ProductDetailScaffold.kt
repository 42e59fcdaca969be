/*
 * Builds the product detail screen in Compose, with a top app bar, a snackbar host and a body
 * chosen from the state in ProductDetailInfoUi. The public scaffold forwards every callback to the
 * success content and keeps no state of its own except a coroutine scope and a snackbar host
 * state. Both of these go to the private error composable so cart failures show as snackbars on
 * the same host. Any other error replaces the body with a pull-to-refresh message view that calls
 * back into the caller's refresh listener.
 */
package mx.garsanex.android.products.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.compose.toolbar.NavigationTopAppBar
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The caller owns all screen state: the selected image index, the description expansion flag and
 * the info/error model come in as parameters, and user actions go back out through the listener
 * lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailScaffold(
    selectedImageIndex: Int,
    productDetailInfoUi: ProductDetailInfoUi,
    relatedCollectionsUiModel: RelatedCollectionsUiModel,
    onBackListener: (() -> Unit)?,
    onCloseListener: () -> Unit,
    onImageListener: (Int) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductListener: (Product, Int, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onProductQuantityListener: (
        OperationAction,
        CheckoutLine,
        Product,
        Int,
        PropertyProductSource,
        String,
    ) -> Unit,
    isExpandedDescription: Boolean,
    onDescriptionListener: () -> Unit,
    onRefreshingListener: () -> Unit,
) {
    // Remembered across recompositions so that snackbar launches from the error branch are tied to
    // this composable's lifetime rather than a new scope each frame.
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    // Success content and error handling are checked independently. A cart exception can therefore
    // show a snackbar over content that is still on screen.
    Scaffold(
        topBar = {
            NavigationTopAppBar(
                onDismissListener = onCloseListener,
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState()),
                onBackListener = onBackListener,
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { data ->
                Snackbar(
                    snackbarData = data,
                    actionOnNewLine = true,
                )
            }
        },
    ) { hostPadding ->
        // UI content available...
        if (productDetailInfoUi.productDetailUi != null) {
            // The product detail model is read as a non-null value here because the null check
            // just above it guards it; the Scaffold's inner padding is passed on so the content
            // clears the top bar.
            ProductDetailUiSuccess(
                productDetailUi = productDetailInfoUi.productDetailUi,
                relatedCollectionsUiModel = relatedCollectionsUiModel,
                imageIndex = selectedImageIndex,
                onImageListener = onImageListener,
                onProductQuantityListener = onProductQuantityListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onProductListener = onProductListener,
                onSimilarProductsListener = onSimilarProductsListener,
                isDescriptionExpanded = isExpandedDescription,
                onDescriptionListener = onDescriptionListener,
                paddingValues = hostPadding,
            )
        }

        // Error when:
        // - adding a product to the cart
        // - getting the remote cart
        // - anything else (fallback view)
        if (productDetailInfoUi.exception != null) {
            // Receives the same scope and host state that the Scaffold's snackbarHost uses, so its
            // messages appear in that host.
            ProductDetailUiError(
                throwable = productDetailInfoUi.exception,
                snackBarHostState = snackBarHostState,
                scope = scope,
                onRefreshingListener = {
                    onRefreshingListener.invoke()
                },
            )
        }
    }
}

/**
 * Picks the error presentation by exception type: the two cart exceptions get a snackbar message,
 * and every other Throwable gets a full-size message view that can be pulled to refresh.
 */
@Composable
private fun ProductDetailUiError(
    throwable: Throwable,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onRefreshingListener: () -> Unit,
) {
    // The branches are tested in order, and the first type that matches wins.
    when (throwable) {
        is AddProductToRemoteCartException -> {
            ShowSnackBarErrorOnce(
                exception = throwable,
                message = stringResource(R.string.add_product_to_cart_error),
                scope = scope,
                snackBarHostState = snackBarHostState,
            )
        }

        is GetRemoteCartException -> {
            ShowSnackBarErrorOnce(
                exception = throwable,
                message = stringResource(R.string.get_remote_cart_error),
                scope = scope,
                snackBarHostState = snackBarHostState,
            )
        }

        else -> {
            // Fallback UI error
            PullToRefresh(
                isRefreshing = false,
                onRefreshingListener = onRefreshingListener,
                content = {
                    AndroidView(
                        {
                            // The factory block creates the classic View once; the update block
                            // below runs again on recomposition, so the message follows the
                            // current throwable.
                            CustomMessageView(it)
                        },
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        update = {
                            // Define message error
                            if (throwable is KtorRequestException.ConnectionNetworkException) {
                                // A Ktor connection failure gets the connectivity message, for
                                // example when the device is offline. Any other exception,
                                // including other Ktor request errors, falls through to the
                                // generic message.
                                it.showConnectionError()
                            } else {
                                it.showGenericError()
                            }
                        },
                    )
                },
            )
        }
    }
}
