/*
 * Handles a further page of subcategory results by giving the model the existing subcategory and
 * the new page, mapped at that subcategory's level.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination

internal class LoadMoreSubcategoryHandler(
    private val result: Result<SubcategoryPagination>,
    private val model: CategoryTreeViewModel,
    private val ui: SubcategoryUi
) {
    suspend fun run() {
        // Failures go to getSubcategoryError, the same callback that SubcategoryResultHandler
        // uses.
        when (result) {
            is Result.Success ->
                model.loadMoreSubcategoryProductsSuccess(ui, result.value.toSubcategoryUi(ui.level))
            is Result.Error -> model.getSubcategoryError(result.exception)
        }
    }
}
