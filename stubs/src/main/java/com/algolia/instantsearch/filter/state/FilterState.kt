// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.filter.FilterGroupsConverter

/** A named group of filters that are combined with AND. */
data class FilterGroupID(val name: String)

fun groupAnd(name: String): FilterGroupID = FilterGroupID(name)

fun groupAnd(attribute: Attribute): FilterGroupID = FilterGroupID(attribute.raw)

/**
 * Facet filters by group. Changes are kept until notifyChange, which sends the filters, as an
 * Algolia filters string, to what is connected.
 */
class FilterState {

    private val groups = linkedMapOf<FilterGroupID, MutableSet<Filter.Facet>>()

    internal val changes = SubscriptionEvent<String?>()

    fun add(groupID: FilterGroupID, vararg filters: Filter.Facet) {
        groups.getOrPut(groupID) { linkedSetOf() }.addAll(filters)
    }

    /** Removes every group but the given ones. */
    fun clearExcept(groupIDs: List<FilterGroupID>) {
        groups.keys.retainAll(groupIDs.toSet())
    }

    fun notifyChange() {
        changes.send(toFilters())
    }

    internal fun toFilters(): String? = FilterGroupsConverter.SQL(
        groups.filterValues { it.isNotEmpty() }
            .map { (groupID, filters) -> FilterGroup.And.Facet(filters.toSet(), groupID.name) }
            .toSet()
    )
}
