/*
 * Passes search, filter, paging and callback-registration calls straight through to the injected
 * AlgoliaLegacyRemoteDataSource, returning its results unchanged. The repository keeps no state of
 * its own, so every filter, facet, page and subscription setting lives in the data source
 * instance. Callers register loading, response and error callbacks and set filters, facets or the
 * page through it. search and searchAsync issue the request itself.
 */
package mx.garsanex.search.products.algolia.data

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaLegacyRemoteDataSource

class SearchProductsRepository @Inject constructor(
    private val algoliaLegacyRemoteDataSource: AlgoliaLegacyRemoteDataSource
) {
    fun search(query: String) {
        algoliaLegacyRemoteDataSource.search(query)
    }

    /**
     * Returns the data source's coroutine Job as is, so the caller can cancel or join that
     * request.
     */
    fun searchAsync(): Job {
        return algoliaLegacyRemoteDataSource.searchAsync()
    }

    fun enableAnalyticsTags(analyticsTags: List<String>) {
        algoliaLegacyRemoteDataSource.enableAnalyticsTags(analyticsTags)
    }

    /**
     * The spread operator unpacks the vararg array back into separate arguments for the data
     * source's own vararg parameter.
     */
    fun setFilters(filterGroupId: FilterGroupID, vararg filters: Filter.Facet) {
        algoliaLegacyRemoteDataSource.setFilters(filterGroupId, *filters)
    }

    /**
     * The nested list, or null, is forwarded without copying or validation.
     */
    fun setOptionalFilter(optionalFilters: List<List<String>>?) {
        algoliaLegacyRemoteDataSource.setOptionalFilter(optionalFilters)
    }

    fun clearFiltersExcept(groupIds: List<FilterGroupID>) {
        algoliaLegacyRemoteDataSource.clearFiltersExcept(groupIds)
    }

    fun notifyFilterState() {
        algoliaLegacyRemoteDataSource.notifyFilterState()
    }

    fun connectFilterState() {
        algoliaLegacyRemoteDataSource.connectFilterState()
    }

    fun getStatsConnectorInstance(): StatsConnector {
        return algoliaLegacyRemoteDataSource.getStatsConnectorInstance()
    }

    fun cancelConnection() {
        algoliaLegacyRemoteDataSource.cancelConnection()
    }

    fun setFacets(facets: Set<Attribute>) {
        algoliaLegacyRemoteDataSource.setFacets(facets)
    }

    fun setCurrentPage(currentPage: Int) {
        algoliaLegacyRemoteDataSource.setCurrentPage(currentPage)
    }

    fun incrementPage() {
        algoliaLegacyRemoteDataSource.incrementPage()
    }

    fun hasNextPage(): Boolean {
        return algoliaLegacyRemoteDataSource.hasNextPage()
    }

    fun createOnLoadingSubscription(onLoading: (showProgress: Boolean) -> Unit) {
        algoliaLegacyRemoteDataSource.createOnLoadingSubscription(onLoading)
    }

    /**
     * The callback receives the hits, the facets as JSON objects, the facets keyed by attribute
     * (the shape that toAlgoliaAttributeFilter reads) and the query string. The first three may be
     * null.
     */
    fun createOnResponseSubscription(
        onResponse: (
            response: List<ResponseSearch.Hit>?,
            facets: List<JsonObject>?,
            facetsByFacet: Map<Attribute, List<Facet>>?,
            query: String
        ) -> Unit
    ) {
        algoliaLegacyRemoteDataSource.createOnResponseSubscription(onResponse)
    }

    fun createOnErrorSubscription(onError: (error: Exception) -> Unit) {
        algoliaLegacyRemoteDataSource.createOnErrorSubscription(onError)
    }
}
