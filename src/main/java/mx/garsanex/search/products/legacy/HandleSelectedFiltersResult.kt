/*
 * Routes a selected-filters result: Success goes to selectedFiltersSuccess with its Filters, Error
 * to selectedFiltersError with its exception, and other variants do nothing.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.domain.Filters

internal suspend fun ProductsLegacyViewModel.handleSelectedFiltersResult(result: Result<Filters>) {
    when (result) {
        is Result.Success -> selectedFiltersSuccess(result.data)
        is Result.Error -> selectedFiltersError(result.exception)
        else -> Unit
    }
}
