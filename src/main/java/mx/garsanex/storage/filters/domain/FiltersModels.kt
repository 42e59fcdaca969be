package mx.garsanex.storage.filters.domain

import mx.garsanex.storage.filters.data.model.Remote
import mx.garsanex.storage.search.SearchQuery
import mx.garsanex.storage.type.PriceRangeInput
import mx.garsanex.storage.type.ProductFilterInput

/**
 * A null receiver yields Filters.empty(), so callers never need a null branch.
 */
fun Filters?.orDefault(): Filters {
    return this ?: Filters.empty()
}

/**
 * The search for these filters from the cursor on: the text, the subcategory (else the category)
 * and the price range, each only when set, over published products priced for the zip code.
 */
fun Filters.toSearchQuery(cursor: String, zipCode: String): SearchQuery {
    val filter = ProductFilterInput.builder()
        .isPublished(Remote.SEARCH_PRODUCT_PUBLISHED)
        .apply {
            if (query.isNotEmpty()) search(query)
            subCategoryId.ifEmpty { categoryId }.takeIf { it.isNotEmpty() }?.let { categories(listOf(it)) }
            if (priceRange != PriceRange.empty()) price(PriceRangeInput.builder().gte(priceRange.min).lte(priceRange.max).build())
        }
        .build()
    return SearchQuery.builder()
        .first(Remote.SEARCH_PRODUCT_PAGE_SIZE)
        .after(cursor.ifEmpty { null })
        .filter(filter)
        .postalCode(zipCode)
        .build()
}
