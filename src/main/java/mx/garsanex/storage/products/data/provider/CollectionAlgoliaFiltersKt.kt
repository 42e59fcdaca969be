/*
 * Gathers the distinct attributes used by a filter group's facets.
 */
package mx.garsanex.storage.products.data.provider

import com.algolia.search.model.Attribute

fun CollectionFilters.toAttributeSet(): Set<Attribute> =
    facetList.map { it.attribute }.toSet()
