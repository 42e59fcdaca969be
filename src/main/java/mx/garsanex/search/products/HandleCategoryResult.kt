/*
 * Routes a category lookup result: errors pass their exception to getErrorSuccess, and successes
 * pass the category and entry point to getCategorySuccess.
 */
package mx.garsanex.search.products

import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.categories.domain.model.Category

private suspend fun ProductsLegacyViewModel.handleCategoryResult(result: Result<Category>, entryPoint: OpenProductsEntryPoint) {
	when (result) {
		is Result.Error -> getErrorSuccess(result.exception)
		is Result.Success -> getCategorySuccess(result.data, entryPoint)
	}
}
