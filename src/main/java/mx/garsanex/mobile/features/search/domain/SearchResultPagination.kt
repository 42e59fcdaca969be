/*
 * Bundles one page of search data with its facets, pagination info and display labels.
 */
package mx.garsanex.mobile.features.search.domain

import mx.garsanex.mobile.core.network.Pagination

data class SearchResultPagination(
    val searchData: SearchData,
    val facets: Facets,
    val pagination: Pagination,
    val searchLabels: SearchLabels
)
