/*
 * Fixed product-search settings: a published flag set to true and a page size of 30.
 */
package mx.garsanex.storage.filters.data.model

object Remote {
    const val SEARCH_PRODUCT_PUBLISHED = true
    const val SEARCH_PRODUCT_PAGE_SIZE = 30
}
