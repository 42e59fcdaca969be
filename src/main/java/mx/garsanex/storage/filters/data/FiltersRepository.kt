/*
 * Passes filter reads and writes straight to the local data source with no caching or mapping.
 * Each call's behaviour, including the single stored row and the fallback when none exists, is
 * therefore decided there.
 */
package mx.garsanex.storage.filters.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.data.datasource.FiltersLocalDataSource
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.PriceRange

class FiltersRepository(
    private val filtersLocalDataSource: FiltersLocalDataSource
) {
    suspend fun updateFilterQuery(
        query: String,
        categoryId: String,
        categoryName: String
    ) = filtersLocalDataSource.updateFilterQuery(query, categoryId, categoryName)

    suspend fun updateFilterCategory(subCategoryId: String) =
        filtersLocalDataSource.updateFilterCategory(subCategoryId)

    suspend fun updateFilterPriceRange(priceRange: PriceRange) =
        filtersLocalDataSource.updateFilterPriceRange(priceRange)

    suspend fun getFilters(): Result<Filters> = filtersLocalDataSource.getFilters()
}
