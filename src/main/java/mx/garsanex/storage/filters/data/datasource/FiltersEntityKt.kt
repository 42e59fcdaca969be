@file:JvmName("FiltersEntityKt")

package mx.garsanex.storage.filters.data.datasource

import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.PriceRange

/**
 * Helper extension to convert data model to domain
 */
fun FiltersEntity.toFilters(): Filters {
    // Arguments are positional, so their order must match the Filters constructor.
    return Filters(
        query, parentCategoryId, subCategoryId, categoryName, priceRangeEntity.toPriceRange()
    )
}

/**
 * Helper extension to convert data model to domain
 */
fun PriceRangeEntity.toPriceRange(): PriceRange {
    // Copies min and max unchanged, with no range check.
    return PriceRange(min, max)
}
