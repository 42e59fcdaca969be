/*
 * Holds the search filter state: query text, category and subcategory ids, category name and a
 * price range.
 */
package mx.garsanex.storage.filters.domain

import mx.garsanex.core.extensions.empty

data class Filters(
    val query: String,
    val categoryId: String,
    val subCategoryId: String,
    val categoryName: String,
    val priceRange: PriceRange,
) {
    companion object {
        /**
         * Every field is empty; orDefault falls back to this when a Filters is null.
         */
        fun empty(): Filters {
            return Filters(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                PriceRange.empty()
            )
        }
    }
}
