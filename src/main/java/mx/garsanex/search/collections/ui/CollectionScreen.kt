package mx.garsanex.search.collections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme

@Composable
fun CollectionScreen(model: CollectionViewModel = viewModel()) {
    // Collection pauses while the lifecycle is below STARTED, so updates arriving in the
    // background are not collected until the screen is visible again.
    val isUserAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
    val cartSummaryUi by model.cartSummaryUiState.collectAsStateWithLifecycle()
    val collectionUiModel by model.collectionUiModelState.collectAsStateWithLifecycle()
    val subcategoryUiModel by model.subcategoryUiModelState.collectAsStateWithLifecycle()
    val collectionDataUiModel by model.collectionDataUiModelUiModelState.collectAsStateWithLifecycle()

    JustoTheme {
        // Both subcategory callbacks reload through getCollection with the current collection
        // fields, and null fields are passed as empty strings. Paging sends the stored
        // subCollectionId, not one from a chip.
        CollectionsScaffold(
            cartSummaryUi = cartSummaryUi,
            collectionUi = collectionUiModel,
            collectionDataUi = collectionDataUiModel,
            subcategories = subcategoryUiModel,
            onClickBack = { model.navigateToGoBack() },
            onAuthOrCart = { model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON) },
            onClickSubcategory = { subcategory ->
                model.getCollection(
                    collectionId = collectionDataUiModel.collectionId ?: "",
                    collectionName = collectionDataUiModel.collectionName ?: "",
                    collectionBanner = collectionDataUiModel.collectionBanner ?: "",
                    subCollectionId = subcategory.id,
                    subCollectionName = subcategory.type ?: ""
                )
            },
            onLoadNextData = { collectionUi ->
                model.loadMoreCollectionProducts(
                    collectionProductsUi = collectionUi,
                    collectionId = collectionDataUiModel.collectionId.orEmpty(),
                    subCollectionId = collectionDataUiModel.subCollectionId.orEmpty(),
                )
            },
            onClickProduct = { product, position ->
                model.navigateToProduct(product = product, position = position)
            },
            onClickSimilarProducts = { product -> model.navigateToSimilarProducts(product = product) },
            onRestricted = {
                val isUserAuthenticated = isUserAuthenticated
                if (!isUserAuthenticated) {
                    // The state is read once into a local, so the navigation and the returned
                    // value agree. A false result tells the caller to skip the restricted action.
                    model.navigateToAuth()
                }
                isUserAuthenticated
            },
            onAddToCart = { operationAction, oldCheckoutLine, product, position ->
                model.updateProductCart(
                    operationAction = operationAction,
                    checkoutLine = oldCheckoutLine,
                    product = product,
                    position = position
                )
            },
            onSelectedSubcategory = { subcategory ->
                model.getCollection(
                    collectionId = collectionDataUiModel.collectionId ?: "",
                    collectionName = collectionDataUiModel.collectionName ?: "",
                    collectionBanner = collectionDataUiModel.collectionBanner ?: "",
                    subCollectionId = subcategory.id,
                    subCollectionName = subcategory.type ?: ""
                )
            }
        )
    }
}
