/*
 * Holds one InstantSearch filter group ID together with the facet filters that belong to it.
 */
package mx.garsanex.storage.products.data.provider

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.search.model.filter.Filter

data class CollectionFilters(
    val filterGroupID: FilterGroupID,
    val facetList: List<Filter.Facet>
)
