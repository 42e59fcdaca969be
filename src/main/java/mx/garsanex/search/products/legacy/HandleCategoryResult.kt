/*
 * Routes a category lookup result: Success passes its Category and the entry point to
 * getCategorySuccess, and Error passes its exception to getErrorSuccess.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.categories.domain.model.Category

internal suspend fun ProductsLegacyViewModel.handleCategoryResult(
    categoryResult: Result<Category>,
    entryPoint: OpenProductsEntryPoint,
) {
    // Any other Result variant does nothing.
    when (categoryResult) {
        is Result.Success -> getCategorySuccess(categoryResult.data, entryPoint)
        is Result.Error -> getErrorSuccess(categoryResult.exception)
        else -> Unit
    }
}
