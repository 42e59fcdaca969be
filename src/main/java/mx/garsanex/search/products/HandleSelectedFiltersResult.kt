/*
 * Dispatches the selected-filters result to selectedFiltersError or selectedFiltersSuccess,
 * passing the exception or the filters.
 */
package mx.garsanex.search.products

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.domain.Filters

private suspend fun ProductsLegacyViewModel.handleSelectedFiltersResult(result: Result<Filters>) {
	when (result) {
		is Result.Error -> selectedFiltersError(result.exception)
		is Result.Success -> selectedFiltersSuccess(result.data)
	}
}
