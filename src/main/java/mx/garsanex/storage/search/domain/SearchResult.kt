/*
 * Pairs the filters used for a search with its page of products.
 */
package mx.garsanex.storage.search.domain

import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.products.domain.ProductInfo

data class SearchResult(
    val filters: Filters,
    val productInfo: ProductInfo,
)
