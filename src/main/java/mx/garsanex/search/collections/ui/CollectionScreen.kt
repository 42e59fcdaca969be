/*
 * Renders a collection screen by collecting the view model's state flows and passing them, wrapped
 * in the app theme, to a scaffold that draws the content. Data flows one way: each flow becomes
 * Compose state that feeds the scaffold, and each user action comes back through a lambda that
 * calls a view model method. Choosing a subcategory and refreshing both reload through
 * getCollection with the current collection id, name and banner, and any missing value becomes an
 * empty string.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme

/**
 * The default view model comes from viewModel(), so it is scoped to the nearest
 * ViewModelStoreOwner and is kept across recompositions and configuration changes.
 */
@Composable
fun CollectionScreen(model: CollectionViewModel = viewModel()) {
    // Each flow is collected only while the lifecycle is at least STARTED. Because these are
    // delegated properties, the lambdas below read the latest state value when they run, not a
    // value captured at composition.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val collectionUiModel by model.collectionUiModelState.collectAsStateWithLifecycle()
    val subcategoryUiModel by model.subcategoryUiModelState.collectAsStateWithLifecycle()
    val collectionDataUiModel by model.collectionDataUiModelUiModelState.collectAsStateWithLifecycle()

    JustoTheme {
        CollectionsScaffold(
            cartSummaryUi = cartSummaryUi,
            collectionUiModel = collectionUiModel,
            collectionDataUiModel = collectionDataUiModel,
            subcategoryUiModel = subcategoryUiModel,
            onBackListener = { model.navigateToGoBack() },
            onCartListener = { model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON) },
            onCategoryListener = { subcategory ->
                model.getCollection(
                    collectionId = collectionDataUiModel.collectionId ?: "",
                    collectionName = collectionDataUiModel.collectionName ?: "",
                    collectionBanner = collectionDataUiModel.collectionBanner ?: "",
                    subCollectionId = subcategory.id,
                    subCollectionType = subcategory.type ?: ""
                )
            },
            onLoadMoreProductsListener = { collectionUi ->
                model.loadMoreCollectionProducts(
                    collectionProductsUi = collectionUi,
                    collectionId = collectionDataUiModel.collectionId.orEmpty(),
                    subCollectionId = collectionDataUiModel.subCollectionId.orEmpty(),
                )
            },
            onProductListener = { product, position ->
                model.navigateToProduct(product = product, position = position)
            },
            onSimilarProductsListener = { product -> model.navigateToSimilarProducts(product = product) },
            onUserAuthenticatedListener = {
                val isUserAuthenticated = isUserAuthenticated
                if (!isUserAuthenticated) {
                    // Unauthenticated users are sent to sign in, and the flag is still returned so
                    // the caller can stop its action when it is false.
                    model.navigateToAuth()
                }
                isUserAuthenticated
            },
            onQuantityListener = { operationAction, oldCheckoutLine, product, position ->
                model.updateProductCart(
                    operationAction = operationAction,
                    checkoutLine = oldCheckoutLine,
                    product = product,
                    position = position
                )
            },
            onRefreshingListener = { subcategory ->
                model.getCollection(
                    collectionId = collectionDataUiModel.collectionId ?: "",
                    collectionName = collectionDataUiModel.collectionName ?: "",
                    collectionBanner = collectionDataUiModel.collectionBanner ?: "",
                    subCollectionId = subcategory.id,
                    subCollectionType = subcategory.type ?: ""
                )
            }
        )
    }
}
