/*
 * Applies price-range filters by forwarding the reset flag to updateFiltersSuccess.
 */
package mx.garsanex.search.products

private suspend fun ProductsLegacyViewModel.applyPriceRangeFilters(isResetFilters: Boolean) = updateFiltersSuccess(isResetFilters)
