/*
 * Pairs one subcategory with the pagination data returned for its product page.
 */
package mx.garsanex.mobile.features.categories.domain

import mx.garsanex.mobile.core.network.Pagination

data class SubcategoryPagination(
    val subcategory: Subcategory,
    val pagination: Pagination
)
