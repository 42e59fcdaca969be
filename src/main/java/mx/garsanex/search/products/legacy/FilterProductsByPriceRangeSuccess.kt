/*
 * Hands a price-range filter success, with its reset flag, to updateFiltersSuccess.
 */
package mx.garsanex.search.products.legacy

internal suspend fun ProductsLegacyViewModel.filterProductsByPriceRangeSuccess(isResetFilters: Boolean) {
    updateFiltersSuccess(isResetFilters = isResetFilters)
}
