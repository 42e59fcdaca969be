/*
 * Renders a category browsing screen from a view model's state flows, choosing among a loading
 * shimmer, a success scaffold and an error view. CategoryTreeScreen collects five states, then
 * runs three independent checks on the departments model, so more than one branch can draw in the
 * same composition. User actions pass as lambdas through DepartmentsUiSuccess into
 * CategoryTreeScaffold and call back into the view model. The snackbar host state and coroutine
 * scope are created once and shared by the success and error paths. DepartmentsUiError shows cart
 * failures as snackbars and any other failure as a pull-to-refresh message view that retries
 * loading departments.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The selected department and category ids are used here only by the retry path, which passes them
 * to getDepartments after an error.
 */
@Composable
fun CategoryTreeScreen(
    selectedDepartmentId: String,
    selectedCategoryId: String,
    model: CategoryTreeViewModel = viewModel()
) {
    // The scope belongs to this composition and is cancelled when the screen leaves it, so
    // snackbar jobs launched with it end with the screen.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions; creating it inline would hand
    // the children a new host on every recomposition and drop the snackbar being shown.
    val state = remember {
        SnackbarHostState()
    }

    // Each flow is collected only while the lifecycle is at least STARTED, and reading value
    // inside lambdas gives the latest state at call time.
    val isUserAuthenticated = model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi = model.cartSummaryUiState.collectAsStateWithLifecycle()
    val departmentsUiModel = model.departmentsUiModelState.collectAsStateWithLifecycle()
    val categoryUiModel = model.categoryUiModelState.collectAsStateWithLifecycle()
    val subcategoryUiModel = model.subcategoryUiModelState.collectAsStateWithLifecycle()

    // also returns its receiver, so all three blocks check the same departments model; the checks
    // do not exclude each other, so showProgress true with departmentsUi set would draw the
    // shimmer and the success scaffold together.
    departmentsUiModel.value.also {
        if (it.showProgress) {
            DepartmentUiShimmer()
        }
    }.also {
        it.departmentsUi?.also { departments ->
            DepartmentsUiSuccess(
                cartSummary = cartSummaryUi.value,
                dept = departments,
                category = categoryUiModel.value,
                subcategory = subcategoryUiModel.value,
                state = state,
                scope = coroutineScope,
                onGoBack = {
                    model.navigateToGoBack()
                },
                onSearch = {
                    model.navigateToSearch()
                },
                onAuthOrCart = { propertyCartSource ->
                    model.navigateToAuthOrCart(propertyCartSource)
                },
                onDepartmentClick = { department ->
                    model.trackDepartment(department.name)
                },
                onCategoryClick = { category ->
                    model.getCategory(category)
                },
                onCollectionClick = { collection ->
                    model.navigateToCollection(collection)
                },
                onSubcategoryClick = { subcategory ->
                    model.getSubcategory(subcategory)
                },
                onProductClick = { product, position, source ->
                    model.navigateToProduct(product, position, source)
                },
                onProductCartUpdate = { operationAction, checkoutLine, product, position, source, pageName ->
                    model.updateProductCart(product, checkoutLine, operationAction, position, source, pageName)
                },
                onSimilarProductsClick = { product ->
                    model.navigateToSimilarProducts(product)
                },
                isUserAuthenticated = {
                    val authenticated = isUserAuthenticated.value

                    if (!authenticated) {
                        // The lambda reads authentication when it is invoked, not when it is
                        // built; an unauthenticated user is sent to the auth screen and the caller
                        // receives false.
                        model.navigateToAuth()
                    }

                    authenticated
                },
                onLoadMoreSubcategoryProducts = { subcategory ->
                    model.loadMoreSubcategoryProducts(subcategory)
                }
            )
        }
    }.also {
        // This inner it shadows the outer one and refers to the exception, not to the departments
        // model.
        it.exception?.also {
            DepartmentsUiError(
                exception = it,
                state = state,
                scope = coroutineScope,
                onRetry = {
                    model.getDepartments(selectedDepartmentId, selectedCategoryId)
                }
            )
        }
    }
}

/**
 * Forwards every argument unchanged to CategoryTreeScaffold under the scaffold's parameter names;
 * cartSummary may be null and is passed through as is.
 */
@Composable
private fun DepartmentsUiSuccess(
    cartSummary: CartSummaryUi?,
    dept: DepartmentsUi,
    category: CategoryUiModel,
    subcategory: SubcategoryUiModel,
    state: SnackbarHostState,
    scope: CoroutineScope,
    onGoBack: () -> Unit,
    onSearch: () -> Unit,
    onAuthOrCart: (origin: PropertyCartSource) -> Unit,
    onDepartmentClick: (department: DepartmentUi) -> Unit,
    onCategoryClick: (category: CategoryChipUi) -> Unit,
    onCollectionClick: (collection: CollectionBannerUi) -> Unit,
    onSubcategoryClick: (subcategory: SubcategoryUi) -> Unit,
    onProductClick: (Product, position: Int, source: String) -> Unit,
    onProductCartUpdate: (OperationAction, CheckoutLine, Product, productPosition: Int, source: PropertyProductSource, pageName: String) -> Unit,
    onSimilarProductsClick: (Product) -> Unit,
    isUserAuthenticated: () -> Boolean,
    onLoadMoreSubcategoryProducts: (SubcategoryUi) -> Unit,
) {
    CategoryTreeScaffold(
        ui = cartSummary,
        departmentsUi = dept,
        categoryUiModel = category,
        subcategoryUiModel = subcategory,
        snackBarHostState = state,
        scope = scope,
        onBackListener = onGoBack,
        onSearchClickedListener = onSearch,
        onCartListener = onAuthOrCart,
        onDepartmentListener = onDepartmentClick,
        onCategoryListener = onCategoryClick,
        onCollectionBannerListener = onCollectionClick,
        onSubcategoryListener = onSubcategoryClick,
        onProductListener = onProductClick,
        onQuantityListener = onProductCartUpdate,
        onSimilarProductsListener = onSimilarProductsClick,
        onUserAuthenticatedListener = isUserAuthenticated,
        onLoadMoreProductsListener = onLoadMoreSubcategoryProducts,
    )
}

@Composable
private fun DepartmentsUiError(
    exception: Throwable,
    state: SnackbarHostState,
    scope: CoroutineScope,
    onRetry: () -> Unit,
) {
    // Cart exceptions are matched before the fallback branch, so they produce only a snackbar and
    // no message view or retry gesture.
    when (exception) {
        is AddProductToRemoteCartException -> {
            // The message is resolved in composition because stringResource is composable, and
            // then handed to the snackbar helper together with the shared scope and host.
            val message = stringResource(id = R.string.add_product_to_cart_error)

            ShowSnackBarErrorOnce(exception, message, scope, state)
        }

        is GetRemoteCartException -> {
            ShowSnackBarErrorOnce(exception, stringResource(id = R.string.get_remote_cart_error), scope, state)
        }

        else -> {
            // isRefreshing is fixed to false, so the indicator is never driven from state here; a
            // pull gesture only calls onRetry, which asks the view model to load departments
            // again.
            PullToRefresh(
                isRefreshing = false,
                onRefreshingListener = onRetry
            ) {
                // The CustomMessageView constructor reference serves as the factory that receives
                // the Context. The vertical scroll modifier gives the pull-to-refresh container a
                // scrollable child. The update block maps ConnectionNetworkException to the
                // connection message and every other exception to the generic one.
                AndroidView(
                    factory = ::CustomMessageView,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    update = {
                        when (exception) {
                            is KtorRequestException.ConnectionNetworkException -> it.showConnectionError()
                            else -> it.showGenericError()
                        }
                    }
                )
            }
        }
    }
}
