// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher

/**
 * While connected, the searcher's query carries the filter state's filters, and each
 * notifyChange of the filter state runs a new search with them.
 */
fun HitsSearcher.connectFilterState(filterState: FilterState): Connection = object : AbstractConnection() {
    private val updateSearcher: (String?) -> Unit = { filters ->
        query.filters = filters
        searchAsync()
    }

    override fun connect() {
        super.connect()
        query.filters = filterState.toFilters()
        filterState.changes.subscribe(updateSearcher)
    }

    override fun disconnect() {
        super.disconnect()
        filterState.changes.unsubscribe(updateSearcher)
    }
}
