/*
 * Turns a single-category lookup result into a model callback, mapping a success into category UI
 * together with data from the tapped chip.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.Category

internal class GetCategoryResultHandler(
    private val result: Result<Category>,
    private val model: CategoryTreeViewModel,
    private val ui: CategoryChipUi
) {
    suspend fun run() {
        when (result) {
            is Result.Success ->
                model.getCategorySuccess(
                    result.value.toCategoryUi(
                        ui.id,
                        ui.name,
                        ui.isMainCategory
                    )
                )
            is Result.Error -> model.getCategoryError(result.exception)
        }
    }
}
