/*
 * Two sealed variants that each carry a CategoryUi, so an exhaustive when over these actions must
 * handle both.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.styling.widget.categories.CategoryUi

sealed class ProductCategoryActions {
    data class OpenCategoryLegacy(
        val categoryUi: CategoryUi,
    ) : ProductCategoryActions()

    data class OpenCategoryTree(
        val categoryUi: CategoryUi,
    ): ProductCategoryActions()
}
