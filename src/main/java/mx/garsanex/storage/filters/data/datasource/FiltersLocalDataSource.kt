/*
 * Stores the search filter as a single Room row. A new query replaces the whole row and resets the
 * price range, while category and price changes patch the stored row in place. Reads convert the
 * row to the domain model and always return Success.
 */
package mx.garsanex.storage.filters.data.datasource

import mx.garsanex.core.extensions.default
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.PriceRange
import mx.garsanex.storage.filters.domain.orDefault

class FiltersLocalDataSource(
    private val filtersDao: FiltersDao
) {
    // The sub category starts out as the chosen category itself
    suspend fun updateFilterQuery(
        query: String,
        categoryId: String,
        categoryName: String
    ) = filtersDao.insertOrUpdate(createFilterEntity(query, categoryId, categoryId, categoryName))

    suspend fun updateFilterCategory(subCategoryId: String) =
        filtersDao.updateSubCategoryId(subCategoryId)

    suspend fun updateFilterPriceRange(priceRange: PriceRange) {
        filtersDao.updatePriceRange(priceRange.min, priceRange.max)
    }

    suspend fun getFilters(): Result<Filters> {
        // When no row exists, the null goes to orDefault, so callers get a fallback Filters
        // instead of an error.
        return Result.Success((filtersDao.get()?.toFilters()).orDefault())
    }

    private fun createFilterEntity(
        query: String,
        categoryId: String,
        subCategoryId: String,
        categoryName: String
    ): FiltersEntity {
        return FiltersEntity(
            query = query,
            parentCategoryId = categoryId,
            subCategoryId = subCategoryId,
            categoryName = categoryName,
            priceRangeEntity = PriceRangeEntity(
                min = Double.default(),
                max = Double.default()
            )
        )
    }
}
