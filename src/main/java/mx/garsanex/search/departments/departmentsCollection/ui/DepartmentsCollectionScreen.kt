package mx.garsanex.search.departments.departmentsCollection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.search.collections.ui.CollectionsScaffold

@Composable
fun DepartmentCollectionScreen(
   model: DepartmentsCollectionViewModel = viewModel(),
) {
   // Each state is collected only while the lifecycle is at least STARTED, so the scaffold
   // recomposes with the latest values.
   val isAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
   val cartSummaryUiModel by model.cartSummaryUiState.collectAsStateWithLifecycle()
   val collectionsState by model.collectionUiModelState.collectAsStateWithLifecycle()
   val categoriesState by model.subcategoryUiModelState.collectAsStateWithLifecycle()
   val collectionData by model.collectionDataUiModelUiModelState
      .collectAsStateWithLifecycle()

   // Callbacks read collectionData when they are invoked, not when they are built, so they use the
   // current collection; a null id or name is passed on as an empty string.
   CollectionsScaffold(
      cartSummaryUiModel,
      collectionsState,
      collectionData,
      categoriesState,
      onGobackClick = {
         model.navigateToGoBack()
      },
      onOpenCartClick = {
         model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
      },
      onCategoryClick = { category ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionName = collectionData.collectionName ?: ""
         model.getCollection(collectionId, collectionName, category.id)
      },
      onGetMoreCollectionProducts = { collectionsProducts ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionCategoryId = collectionData.subCollectionId ?: ""
         model.loadMoreCollectionProducts(collectionsProducts, collectionId, collectionCategoryId)
      },
      onOpenProductDetail = { product, position ->
         model.navigateToProduct(product, position)
      },
      onOpenSimilarProducts = { product ->
         model.navigateToSimilarProducts(product)
      },
      isUserAuthenticated = {
         isAuthenticated.apply {
            // apply returns the flag unchanged, so the scaffold still receives it; a false value
            // also starts navigation to auth before returning.
            if (!this) {
               model.navigateToAuth()
            }
         }
      },
      onAddToCartClick = { operationAction, checkoutLine, product, productQuantity ->
         val collectionName = collectionData.collectionName ?: ""
         model.updateProductCart(
            product,
            checkoutLine, operationAction,
            productQuantity, collectionName
         )
      },
      onRefresh = { categoryChipUi ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionName = collectionData.collectionName ?: ""
         model.getCollection(collectionId, collectionName, categoryChipUi.id)
      },
   )
}
