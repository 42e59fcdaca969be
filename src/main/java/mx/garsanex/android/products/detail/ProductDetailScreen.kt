/*
 * Shows a product's detail by collecting three view model flows (sign-in state, detail model and
 * related collections) as lifecycle-aware state. While the detail model reports progress it draws
 * a shimmer placeholder. Otherwise it builds callbacks that forward each UI event to the view
 * model and hands them, with both models, to ProductDetailSharedTransitionLayout. When nothing is
 * loading and the detail info is null, nothing is drawn.
 */
package mx.garsanex.android.products.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun ProductDetailScreen(model: ProductDetailViewModel = viewModel()) {
    // These states are read during composition, so a new value from any of the three flows
    // recomposes the screen.
    val isUserAuthenticatedState = model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val productDetailUiModelState = model.productDetailUiModelState.collectAsStateWithLifecycle()
    val relatedCollectionsUiModelState =
        model.relatedCollectionsUiModelState.collectAsStateWithLifecycle()
    val uiModel = productDetailUiModelState.value
    when {
        // Progress takes precedence: the shimmer is shown even if detail info is already present.
        uiModel.showProgress -> {
            ProductDetailUiShimmer()
        }

        else -> {
            // The inner uiModel shadows the outer one and holds the non-null detail info passed to
            // the layout.
            uiModel.productDetailInfoUi?.let { uiModel ->
                val relatedCollectionsUiModel = relatedCollectionsUiModelState.value
                // remember(model) keeps the same lambda instance across recompositions while the
                // view model is unchanged, so the layout receives stable listeners.
                val navigateToGoBack = remember(model) { { model.navigateToGoBack() } }
                // Back navigation is only offered when more than one product has been opened
                val onBack =
                    if (model.productsOpened.size.isGreaterThan(1)) navigateToGoBack else null
                val onClose = remember(model) { { model.navigateToClose() } }
                val onDescriptionPromotionClicked: () -> Unit =
                    remember(model) { { model.trackDescriptionPromotionClicked() } }
                // The state object, not its value, is captured, so each call reads the current
                // sign-in flag. It returns true when signed in; otherwise it starts auth
                // navigation and returns false, letting the caller skip the guarded action.
                val onAuthRequired = remember(isUserAuthenticatedState, model) {
                    {
                        val isAuthenticated = isUserAuthenticatedState.value
                        if (!isAuthenticated) {
                            model.navigateToAuth()
                        }
                        isAuthenticated
                    }
                }
                val onProductClick = remember(model) {
                    { product: Product, index: Int, source: String ->
                        model.navigateToProduct(
                            product,
                            index,
                            source,
                        )
                    }
                }
                val onSimilarProductsClick =
                    remember(model) { { product: Product -> model.navigateToSimilarProducts(product) } }
                // All six arguments pass to updateProduct unchanged and in the same order.
                val onProductUpdate = remember(model) {
                    { operationAction: OperationAction,
                      checkoutLine: CheckoutLine,
                      product: Product,
                      collectionIndex: Int,
                      propertySource: PropertyProductSource,
                      name: String,
                        ->
                        model.updateProduct(
                            operationAction,
                            checkoutLine,
                            product,
                            collectionIndex,
                            propertySource,
                            name,
                        )
                    }
                }
                val onRefresh = remember(model) {
                    { model.navigateToRefreshProduct() }
                }
                // onBackListener may be null, while every other listener is always supplied.
                ProductDetailSharedTransitionLayout(
                    ui = uiModel,
                    relatedCollectionsUiModel = relatedCollectionsUiModel,
                    onBackListener = onBack,
                    onCloseListener = onClose,
                    onDescriptionListener = onDescriptionPromotionClicked,
                    onUserAuthenticatedListener = onAuthRequired,
                    onProductListener = onProductClick,
                    onSimilarProductsListener = onSimilarProductsClick,
                    onProductQuantityListener = onProductUpdate,
                    onRefreshingListener = onRefresh,
                )
            }
        }
    }
}
