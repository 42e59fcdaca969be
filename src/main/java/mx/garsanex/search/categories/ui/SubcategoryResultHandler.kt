/*
 * Delivers a subcategory page to the model, mapped to UI at the requesting subcategory's level;
 * unlike the load-more handler, the original subcategory is not passed along.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination

internal class SubcategoryResultHandler(
    private val result: Result<SubcategoryPagination>,
    private val model: CategoryTreeViewModel,
    private val ui: SubcategoryUi
) {
    suspend fun run() {
        when (result) {
            is Result.Success ->
                model.getSubcategorySuccess(result.value.toSubcategoryUi(ui.level))
            is Result.Error -> model.getSubcategoryError(result.exception)
        }
    }
}
