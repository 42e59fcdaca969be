/*
 * Chooses a category navigation action from the category-tree flag and sets it, wrapped in an
 * Event, on _navigateToProductCategoryActions.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.categories.CategoryUi

internal fun ProductsViewModel.handleNavigateToCategory(
    isCategoryTreeEnabled: Boolean,
    categoryUi: CategoryUi
) {
    // True gives OpenCategoryTree and false gives OpenCategoryLegacy; both carry the same
    // categoryUi.
    val action =
        if (isCategoryTreeEnabled) {
            ProductCategoryActions.OpenCategoryTree(categoryUi)
        } else {
            ProductCategoryActions.OpenCategoryLegacy(categoryUi)
        }

    _navigateToProductCategoryActions.value =
        Event(action)

    // Track
    trackCategoryTreeExperiment(isCategoryTreeEnabled)
    trackCategoryPromotionClicked(categoryUi.name)
}
