/*
 * Collects the view model's state flows and hands them to CollectionsScaffold, turning each
 * scaffold callback into a view model call. Callbacks that need ids read them from collectionData
 * when they fire. Missing ids or names become empty strings instead of being skipped. All
 * navigation and cart changes are delegated to the view model.
 */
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
   // With `by`, each later read goes through the State, so callbacks see the newest value, not the
   // one from composition. Collection pauses while the lifecycle is below STARTED.
   val isAuthenticated by model.isUserAuthenticatedState.collectAsStateWithLifecycle()
   val cartSummaryUiModel by model.cartSummaryUiState.collectAsStateWithLifecycle()
   val collectionsState by model.collectionUiModelState.collectAsStateWithLifecycle()
   val categoriesState by model.subcategoryUiModelState.collectAsStateWithLifecycle()
   // collectionData supplies the collection id, name and sub-collection id that several callbacks
   // forward.
   val collectionData by model.collectionDataUiModelUiModelState
      .collectAsStateWithLifecycle()

   // Selecting a category and pulling to refresh both call getCollection with the chosen chip's
   // id. Load-more instead passes the current subCollectionId as the category.
   CollectionsScaffold(
      cartSummaryUiModel,
      collectionsState,
      collectionData,
      categoriesState,
      onBackListener = {
         model.navigateToGoBack()
      },
      onCartListener = {
         model.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
      },
      onCategoryListener = { category ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionName = collectionData.collectionName ?: ""
         model.getCollection(collectionId, collectionName, category.id)
      },
      onLoadMoreProductsListener = { collectionsProducts ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionCategoryId = collectionData.subCollectionId ?: ""
         model.loadMoreCollectionProducts(collectionsProducts, collectionId, collectionCategoryId)
      },
      onProductListener = { product, position ->
         model.navigateToProduct(product, position)
      },
      onSimilarProductsListener = { product ->
         model.navigateToSimilarProducts(product)
      },
      onUserAuthenticatedListener = {
         isAuthenticated.apply {
            // Only an unauthenticated user triggers navigation; when authenticated this callback
            // does nothing.
            if (!this) {
               model.navigateToAuth()
            }
         }
      },
      onQuantityListener = { operationAction, checkoutLine, product, productQuantity ->
         val collectionName = collectionData.collectionName ?: ""
         model.updateProductCart(
            product,
            checkoutLine, operationAction,
            productQuantity, collectionName
         )
      },
      onRefreshingListener = { categoryChipUi ->
         val collectionId = collectionData.collectionId ?: ""
         val collectionName = collectionData.collectionName ?: ""
         model.getCollection(collectionId, collectionName, categoryChipUi.id)
      },
   )
}
