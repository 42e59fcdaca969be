/*
 * Wraps an Algolia InstantSearch hits searcher together with a filter state, a stats connector and
 * paging state. Callers set the query, filters, facets and page, then call searchAsync. Results,
 * loading state and errors reach them only through callbacks they register with the subscription
 * methods. Each response also stores the page count that hasNextPage and incrementPage use. Filter
 * changes reach the searcher only after connectFilterState, and cancelConnection stops the
 * searcher and drops those connections.
 */
package mx.garsanex.storage.products.data.datasource.remote

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

import javax.inject.Inject

import kotlinx.serialization.json.JsonObject

import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.products.data.model.enableAnalyticsTags
import mx.garsanex.storage.products.data.provider.AlgoliaProvider

class AlgoliaLegacyRemoteDataSource @Inject constructor(
    private val algoliaProvider: AlgoliaProvider,
    private val restExceptionHandler: RestExceptionHandler
) {

    private val hitsSearcher by lazy { algoliaProvider.getHitsSearcher() }
    private val filterState by lazy { FilterState() }
    /**
     * Reading hitsSearcher here runs its lazy initializer during construction.
     */
    private val statsConnector = StatsConnector(hitsSearcher)
    private val connection = ConnectionHandler(statsConnector)
    /**
     * Holds nbPages from the latest response and stays at Int.default_() until the first response
     * arrives.
     */
    private var pages: Int = Int.default_()

    fun search(query: String) = hitsSearcher.setQuery(query)

    fun searchAsync() = hitsSearcher.searchAsync()

    fun enableAnalyticsTags(analyticsTags: List<String>) {
        hitsSearcher.query.enableAnalyticsTags(analyticsTags)
    }

    /**
     * Adds the filters to the group without clearing the group's existing filters;
     * notifyFilterState publishes the change.
     */
    fun setFilters(filterGroupId: FilterGroupID, vararg filters: Filter.Facet) =
        filterState.add(filterGroupId, *filters)

    fun setOptionalFilter(optionalFilters: List<List<String>>?) {
        // Passing null removes any optional filters set earlier.
        hitsSearcher.query.optionalFilters = optionalFilters
    }

    fun clearFiltersExcept(groupIds: List<FilterGroupID>) =
        filterState.clearExcept(groupIds)

    fun notifyFilterState() = filterState.notifyChange()

    fun connectFilterState() {
        // Adding the connection to the handler lets cancelConnection clear it; each call adds
        // another connection.
        connection += hitsSearcher.connectFilterState(filterState)
    }

    fun getStatsConnectorInstance(): StatsConnector = statsConnector

    fun cancelConnection() {
        hitsSearcher.cancel()
        connection.clear()
    }

    fun setFacets(facets: Set<Attribute>) {
        hitsSearcher.query.facets = facets
    }

    fun setCurrentPage(currentPage: Int) {
        hitsSearcher.query.page = currentPage
    }

    /**
     * This only moves the page forward; the caller must still run searchAsync to load it.
     */
    fun incrementPage() {
        if (hasNextPage()) {
            hitsSearcher.query.page = hitsSearcher.query.page.orDefault() + 1
        }
    }

    /**
     * With nbPages 3 and page 1 this is true and incrementPage moves to 2, then to 3, where it
     * stops; a null page counts as page.orDefault().
     */
    fun hasNextPage(): Boolean = hitsSearcher.query.page.orDefault() < pages

    /**
     * Each call adds another subscriber, and this class never removes one.
     */
    fun createOnLoadingSubscription(onLoading: (Boolean) -> Unit) {
        hitsSearcher.isLoading.subscribe { onLoading(it) }
    }

    fun createOnResponseSubscription(
        onResponse: (
            List<ResponseSearch.Hit>?,
            List<JsonObject>?,
            Map<Attribute, List<Facet>>?,
            String
        ) -> Unit
    ) {
        // A null response sets pages from orDefault, and a missing query id reaches the callback
        // as the text "null".
        hitsSearcher.response.subscribe {
            pages = it?.nbPages.orDefault()
            onResponse(
                it?.hitsOrNull,
                it?.userDataOrNull,
                it?.facetsOrNull,
                it?.queryIDOrNull.toString()
            )
        }
    }

    fun createOnErrorSubscription(onError: (Exception) -> Unit) {
        // The cause is either the first unreachable-host failure or the original error. It is
        // wrapped in a new Exception and mapped by restExceptionHandler before it reaches the
        // callback.
        hitsSearcher.error.subscribe { onError(restExceptionHandler.cause(Exception(defineAlgoliaException(it) ?: it))) }
    }

    /**
     * Unwraps the first host failure. Any other throwable gives null, and is then passed on as it
     * is.
     */
    private fun defineAlgoliaException(throwable: Throwable): Throwable? =
        (throwable as? UnreachableHostsException)?.exceptions?.firstOrNull()
}
