/*
 * Renders a collection screen as a Material3 scaffold, with a top bar built from the collection
 * data and subcategory chips and a pull-to-refresh body. The body's content depends on which
 * fields of the collection UI model are set. The same LazyGridState goes to both the top bar and
 * the product grid, so they share one scroll position. Every refresh path, whether from the pull
 * gesture or the error view, re-sends the currently selected chip to the refresh listener. Cart
 * exceptions show a snackbar over whatever content remains, while any other exception adds a
 * full-size message view that can itself be pulled to refresh.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.shimmer.VerticalProductCardShimmer
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.categories.data.givenCategoryChipUiList
import mx.garsanex.search.categories.ui.CategoryChipUi
import mx.garsanex.search.collections.data.givenCollectionDataUiModel
import mx.garsanex.search.collections.data.givenCollectionsUiModel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The shimmer, product and error blocks are separate checks rather than an if/else chain, so the
 * same frame can show several of them when the model sets more than one field. Callers can pass
 * their own lazyGridState to keep the scroll position outside this composable.
 */
@Composable
fun CollectionsScaffold(
    cartSummaryUi: CartSummaryUi?,
    collectionUiModel: CollectionUiModel,
    collectionDataUiModel: CollectionDataUiModel,
    subcategoryUiModel: List<CategoryChipUi>,
    onBackListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onCategoryListener: (CategoryChipUi) -> Unit,
    onLoadMoreProductsListener: (CollectionProductsUi) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onRefreshingListener: (CategoryChipUi) -> Unit,
    modifier: Modifier = Modifier,
    lazyGridState: LazyGridState = rememberLazyGridState(),
) {
    // Snackbar jobs are launched in this composition-bound scope, so they are cancelled when the
    // scaffold leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The host is remembered so a snackbar that is already showing survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier,
        topBar = {
            CollectionsTopAppBar(
                bannerUrl = collectionDataUiModel.collectionBanner,
                titleCollection = collectionDataUiModel.collectionName.orEmpty(),
                lazyGridState = lazyGridState,
                cartSummaryUi = cartSummaryUi,
                onBackListener = onBackListener,
                onCartListener = onCartListener,
                categoryChipUiList = subcategoryUiModel,
                onCategoryListener = onCategoryListener,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) }
    ) { paddingValues ->
        // Refreshes the currently selected subcategory, if any.
        val onRefreshAction: () -> Unit = {
            subcategoryUiModel
                .firstOrNull { element -> element.isSelected }
                ?.run(onRefreshingListener)
        }

        // The indicator follows the model's showRefresh flag, not the gesture. When no chip has
        // isSelected set, onRefreshAction does nothing, so pulling only triggers a refresh if some
        // subcategory is selected.
        PullToRefresh(
            isRefreshing = collectionUiModel.showRefresh,
            onRefreshingListener = onRefreshAction,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        ) {
            // This check is independent of the products check below, so the shimmer can show
            // alongside products that are already loaded.
            if (collectionUiModel.showProgress) {
                VerticalProductCardShimmer()
            }

            // Inside run, this is the non-null CollectionProductsUi, so the grid only appears once
            // products exist.
            collectionUiModel.collectionProductsUi?.run {
                CollectionsUiSuccess(
                    collectionProductsUi = this,
                    cartSummaryUi = cartSummaryUi,
                    onCartListener = onCartListener,
                    onLoadMoreProductsListener = onLoadMoreProductsListener,
                    onProductListener = onProductListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onQuantityListener = onQuantityListener,
                    state = lazyGridState
                )
            }

            // When exception is null, no error UI or snackbar is composed.
            collectionUiModel.exception?.run {
                CollectionUiError(
                    exception = this,
                    state = snackBarHostState,
                    scope = coroutineScope,
                    onRefresh = onRefreshAction
                )
            }

        }
    }
}

@Composable
private fun CollectionUiError(
    exception: Throwable,
    state: SnackbarHostState,
    scope: CoroutineScope,
    onRefresh: () -> Unit
) {
    // The two cart exception types only raise a snackbar and leave the rest of the body in place.
    // Every other Throwable, including network failures, gets the full message view.
    when (exception) {
        is AddProductToRemoteCartException -> showSnackBarError(
            exception = exception,
            message = stringResource(R.string.add_product_to_cart_error),
            scope = scope,
            state = state
        )

        is GetRemoteCartException -> showSnackBarError(
            exception = exception,
            message = stringResource(R.string.get_remote_cart_error),
            scope = scope,
            state = state
        )

        else -> PullToRefresh(
            isRefreshing = false,
            onRefreshingListener = onRefresh
        ) {
            // The factory creates the CustomMessageView once, and the update block then chooses
            // which message it shows. The verticalScroll modifier makes the full-size view
            // scrollable.
            AndroidView(
                factory = {
                    CustomMessageView(it)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) { view ->
                if (exception is KtorRequestException.ConnectionNetworkException) {
                    // Only ConnectionNetworkException gets the connection message; any other
                    // KtorRequestException falls through to the generic one.
                    view.showConnectionError()
                } else {
                    view.showGenericError()
                }
            }
        }
    }
}

/**
 * Launches the job once while this branch stays composed with the same exception, so recomposition
 * does not show the same cart exception again.
 */
@Composable
private fun showSnackBarError(
    exception: Throwable,
    message: String,
    scope: CoroutineScope,
    state: SnackbarHostState
) = remember(exception, message, state) {
    // The launch happens inside remember, so a new job starts only when the exception, message or
    // host changes.
    scope.launch {
        // Dismissing the current snackbar first lets the new message show at once instead of
        // waiting behind the one on screen, because showSnackbar suspends until its snackbar is
        // dismissed or times out.
        state.currentSnackbarData?.dismiss()
        state.showSnackbar(message = message)
    }
}

/**
 * The preview feeds sample data and makes every callback show a toast. onUserAuthenticatedListener
 * returns true, so the preview behaves as if a user is signed in.
 */
@PreviewLightDark
@Composable
private fun CollectionsScaffoldPreview() {
    val context = LocalContext.current
    JustoTheme {
        CollectionsScaffold(
            collectionDataUiModel = givenCollectionDataUiModel(),
            collectionUiModel = givenCollectionsUiModel(),
            subcategoryUiModel = givenCategoryChipUiList(),
            cartSummaryUi = null,
            onBackListener = { toast(context, "Back clicked") },
            onCartListener = { toast(context, "Cart clicked") },
            onCategoryListener = { toast(context, it.id) },
            onLoadMoreProductsListener = { toast(context, "onLoadMoreProductsListener") },
            onProductListener = { product, _ -> toast(context, product.name) },
            onSimilarProductsListener = { toast(context, it.name) },
            onUserAuthenticatedListener = {
                toast(context, "User logged")
                true
            },
            onQuantityListener = { _, _, product, _ -> toast(context, product.name) },
            onRefreshingListener = { toast(context, "onRefreshingListener") }
        )
    }
}
