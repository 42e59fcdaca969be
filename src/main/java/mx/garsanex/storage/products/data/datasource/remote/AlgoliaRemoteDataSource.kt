/*
 * Wraps an Algolia hits searcher and a filter state so callers can configure a product query, run
 * it, and observe its loading, result and error streams as Kotlin flows. The searcher and filter
 * state are created lazily and shared by every method, so filters, facets, page and analytics tags
 * build up on the same query until changed. connectFilterState links the filter state to the
 * searcher, and searchAsync then starts a request whose outcome reaches collectors of the flow
 * methods. Each flow subscribes a listener to the searcher and removes it when collection stops.
 */
package mx.garsanex.storage.products.data.datasource.remote

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.products.data.model.CollectionResult
import mx.garsanex.storage.products.data.model.enableAnalyticsTags
import mx.garsanex.storage.products.data.model.hasNextPage
import mx.garsanex.storage.products.data.model.nextPage
import mx.garsanex.storage.products.data.model.toProductBanner
import mx.garsanex.storage.products.data.model.toProducts
import mx.garsanex.storage.products.data.model.toCategories
import mx.garsanex.storage.products.data.provider.AlgoliaProvider

class AlgoliaRemoteDataSource @Inject constructor(
    private val algoliaProvider: AlgoliaProvider,
    @PublishedApi internal val restExceptionHandler: RestExceptionHandler
) {

    /**
     * Built on first access, so the provider is not asked for a searcher until some method touches
     * it.
     */
    private val hitsSearcher: HitsSearcher by lazy { algoliaProvider.getHitsSearcher() }
    private val filterState: FilterState by lazy { FilterState() }
    /**
     * Holds the searcher-to-filter-state link made by connectFilterState; each call adds another
     * link with +=.
     */
    private val connectionHandler = ConnectionHandler()

    fun connectFilterState() {
        connectionHandler += hitsSearcher.connectFilterState(filterState)
    }

    fun enableAnalyticsTags(analyticsTags: List<String>) {
        hitsSearcher.query.enableAnalyticsTags(analyticsTags)
    }

    fun setFilters(filterGroupId: FilterGroupID, vararg filters: Filter.Facet) {
        filterState.add(filterGroupId, *filters)
    }

    fun setOptionalFilter(optionalFilters: List<List<String>>?) {
        hitsSearcher.query.optionalFilters = optionalFilters
    }

    fun setFacets(facets: Set<Attribute>) {
        hitsSearcher.query.facets = facets
    }

    fun setPage(page: Int) {
        hitsSearcher.query.page = page
    }

    fun searchAsync(): Job {
        return hitsSearcher.searchAsync()
    }

    /**
     * Moves the query to the page nextPage derives from the current query; a later searchAsync
     * fetches that page.
     */
    fun incrementPage() {
        setPage(hitsSearcher.query.nextPage())
    }

    /**
     * trySend does not suspend, so a loading value is dropped if the channel buffer is full.
     */
    fun onLoadingFlow(): Flow<Boolean> = callbackFlow<Boolean> {
        val onLoading: (Boolean) -> Unit = { isLoading ->
            trySend(isLoading)
        }
        hitsSearcher.isLoading.subscribe(onLoading)

        // Unsubscribing here keeps the searcher from calling this listener after the collector is
        // cancelled.
        awaitClose {
            hitsSearcher.isLoading.unsubscribe(onLoading)
            this@callbackFlow.channel.close()
        }
    }

    /**
     * A null response is emitted as null rather than skipped, because getCollectionResult returns
     * null for it.
     */
    fun onSuccessFlow(storeId: String, isLoyaltyUser: Boolean): Flow<CollectionResult?> = callbackFlow<CollectionResult?> {
        val onResponse: (ResponseSearch?) -> Unit = { responseSearch ->
            val collectionResult = getCollectionResult(responseSearch, storeId, isLoyaltyUser)
            trySend(collectionResult)
        }
        hitsSearcher.response.subscribe(onResponse)
        awaitClose {
            hitsSearcher.response.unsubscribe(onResponse)
            this@callbackFlow.channel.close()
        }
    }

    @PublishedApi
    internal fun getCollectionResult(
        responseSearch: ResponseSearch?,
        storeId: String,
        isLoyaltyUser: Boolean
    ): CollectionResult? {
        if (responseSearch == null) return null

        // Categories come from the categories.lvl1 facet, and nbPages falls back through orDefault
        // when the response omits it.
        return CollectionResult(
            responseSearch.userDataOrNull.toProductBanner(),
            responseSearch.hitsOrNull.toProducts(storeId, isLoyaltyUser),
            responseSearch.facetsOrNull.toCategories("categories.lvl1"),
            hitsSearcher.query.hasNextPage(responseSearch.nbPages.orDefault()),
            responseSearch.queryID.toString()
        )
    }

    fun onErrorFlow(): Flow<Exception> = callbackFlow<Exception> {
        // An unreachable-hosts error is replaced by its first underlying cause; any other
        // throwable, or one with no causes, is wrapped as is before restExceptionHandler.cause
        // maps it.
        val onError: (Throwable) -> Unit = { thrown ->
            trySend(restExceptionHandler.cause(Exception(defineAlgoliaException(thrown) ?: thrown)))
        }
        hitsSearcher.error.subscribe(onError)

        awaitClose {
            hitsSearcher.error.unsubscribe(onError)
            this@callbackFlow.channel.close()
        }
    }

    // Unwraps the first underlying failure of an unreachable-hosts error; other errors map to null.
    @PublishedApi
    internal fun defineAlgoliaException(throwable: Throwable): Throwable? {
        return (throwable as? UnreachableHostsException)?.exceptions?.firstOrNull()
    }

    /**
     * Keeps only the AND group with the given name and drops every other filter group;
     * notifyFilterState is what calls notifyChange for this change and for setFilters.
     */
    fun clearFiltersExcept(filter: String) {
        filterState.clearExcept(listOf(groupAnd(filter)))
    }

    fun notifyFilterState() {
        filterState.notifyChange()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
