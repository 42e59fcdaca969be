/*
 * Translates screen actions into calls on the search repository: it sets the page, query, facets
 * and filters, then asks the repository to publish the filter state. Store and publication
 * constraints live in a filter group named initial_group_filter, which applyInitialFilters sets
 * and every clearFiltersExcept call keeps. Category and user filters sit in other groups and are
 * wiped on each new search. Paging, refresh and the loading, response and error callbacks are
 * passed straight through to the repository.
 */
package mx.garsanex.search.products.algolia.filter

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import mx.garsanex.core.extensions.empty
import mx.garsanex.search.products.algolia.data.SearchProductsRepository

class SearchProductUseCase @Inject constructor(
    private val searchProductsRepository: SearchProductsRepository
) {

    fun searchAsync(): Job {
        return searchProductsRepository.searchAsync()
    }

    /**
     * Resets to the first page and swaps the query, then drops every filter group except the
     * initial one, so earlier category or user filters don't carry into the new query;
     * notifyFilterState comes last, once page, query and filters are all set.
     */
    fun newSearch(query: String) {
        searchProductsRepository.setCurrentPage(0)
        searchProductsRepository.search(query)
        searchProductsRepository.clearFiltersExcept(getInitialGroupFilter())
        searchProductsRepository.notifyFilterState()
    }

    fun applyInitialSearch(isCategory: Boolean, categoryName: String, query: String) {
        // A category entry sets lvl1 as the facet and filters on the lvl0 value without setting a
        // query; otherwise only the query is set, and neither path notifies filter state.
        if (isCategory) applyCategoriesLevelFilters(categoryName)
        else searchProductsRepository.search(query)
    }

    private fun applyCategoriesLevelFilters(categoryName: String) {
        setFacetCategoryLvl1()
        applyCategoryLvl0Filter(categoryName)
    }

    private fun setFacetCategoryLvl1() {
        searchProductsRepository.setFacets(
            setOf(
                Attribute("categories.lvl1")
            )
        )
    }

    /**
     * Either level may be left empty to skip its filter; with both empty, only the initial group
     * and an empty query remain.
     */
    fun searchByCategoryLevels(categoryLvl0: String = String.empty(), categoryLvl1: String = String.empty()) {
        searchProductsRepository.setCurrentPage(0)
        searchProductsRepository.search(String.empty())
        searchProductsRepository.clearFiltersExcept(getInitialGroupFilter())
        if (categoryLvl0.isNotEmpty()) applyCategoryLvl0Filter(categoryLvl0)
        if (categoryLvl1.isNotEmpty()) applyCategoryLvl1Filter(categoryLvl1)
        searchProductsRepository.notifyFilterState()
    }

    private fun applyCategoryLvl0Filter(categoryLvl0: String) {
        val attribute = Attribute("categories.lvl0")
        // The group is keyed by the attribute, so lvl0 and lvl1 filters go to separate groups
        // rather than one.
        val groupAnd = groupAnd(attribute)
        val filterFacet = Filter.Facet(
            attribute = attribute,
            value = categoryLvl0
        )
        searchProductsRepository.setFilters(groupAnd, filterFacet)
    }

    private fun applyCategoryLvl1Filter(categoryLvl1: String) {
        val attribute = Attribute("categories.lvl1")
        val groupAnd = groupAnd(attribute)
        val filterFacet = Filter.Facet(
            attribute = attribute,
            value = categoryLvl1
        )
        searchProductsRepository.setFilters(groupAnd, filterFacet)
    }

    fun enableAnalyticsTags(analyticsTags: List<String>) {
        searchProductsRepository.enableAnalyticsTags(analyticsTags)
    }

    fun applyInitialFilters(storeId: String) {
        // This group name must match getInitialGroupFilter, or clearFiltersExcept would wipe the
        // store and publication filters.
        val groupAnd: FilterGroupID = groupAnd("initial_group_filter")
        val storeIdFilter: Filter.Facet = getStoreIdFilter(storeId)
        val isPublishedFilter: Filter.Facet = getIsPublishedFilter()
        // For storeId 12 this builds [["in_stock_stores: 12"]]; Algolia optional filters rank
        // matching hits higher rather than excluding others, so products out of stock at the store
        // can still appear.
        val optionals: List<List<String>> = getInStockStoresFilter(storeId)

        searchProductsRepository.setFilters(groupAnd, storeIdFilter, isPublishedFilter)
        searchProductsRepository.setOptionalFilter(optionals)
    }

    private fun getStoreIdFilter(storeId: String): Filter.Facet {
        // The store id forms part of the attribute path, e.g. storeId 12 gives stores.12.active,
        // which must be true.
        val filterAttribute = Attribute(String.format("stores.%s.active", storeId))
        return Filter.Facet(
            attribute = filterAttribute,
            value = true
        )
    }

    private fun getIsPublishedFilter(): Filter.Facet {
        val filterAttribute = Attribute("is_published")
        return Filter.Facet(
            attribute = filterAttribute,
            value = true
        )
    }

    private fun getInStockStoresFilter(storeId: String): List<List<String>> {
        val optionalFilters: List<String> = listOf("in_stock_stores: " + storeId)
        return listOf(optionalFilters)
    }

    fun applyNewFilters(filtersSelected: Map<String, HashSet<String>>) {
        searchProductsRepository.setCurrentPage(0)
        searchProductsRepository.clearFiltersExcept(getInitialGroupFilter())
        // toGroupAndFacets turns each attribute's values into a group and its facets; the spread
        // passes that array as varargs to setFilters.
        for (entry in filtersSelected.entries) {
            val (groupAnd, filterFacet) = entry.toGroupAndFacets()
            searchProductsRepository.setFilters(groupAnd, *filterFacet)
        }
        searchProductsRepository.notifyFilterState()
    }

    private fun getInitialGroupFilter(): List<FilterGroupID> = listOf(groupAnd("initial_group_filter"))

    fun applyFacetsFilters(storeId: String) {
        searchProductsRepository.setFacets(getSetOfFacets(storeId))
    }

    private fun getSetOfFacets(storeId: String): Set<Attribute> {
        // The discount facet is per store, e.g. stores.12.has_discount; the other three attributes
        // are store-independent.
        val hasDiscounts = String.format("stores.%s.has_discount", storeId)
        return setOf(
            Attribute(hasDiscounts),
            Attribute("is_new"),
            Attribute("same_day_shipping_available"),
            Attribute("categories.lvl0")
        )
    }

    fun loadMore(onLoadMore: () -> Unit = {}) {
        // onLoadMore runs only when another page exists, before the async request starts; this
        // method doesn't advance the page, which happens through updateCurrentPage.
        if (searchProductsRepository.hasNextPage()) {
            onLoadMore()
            searchProductsRepository.searchAsync()
        }
    }

    fun refresh() {
        // Reruns from the first page with the current query and filters, without notifying filter
        // state.
        searchProductsRepository.setCurrentPage(0)
        searchProductsRepository.searchAsync()
    }

    fun connectFilterState() {
        searchProductsRepository.connectFilterState()
    }

    fun getStatsConnectorInstance(): StatsConnector {
        return searchProductsRepository.getStatsConnectorInstance()
    }

    fun cancelConnection() {
        searchProductsRepository.cancelConnection()
    }

    fun updateCurrentPage() {
        searchProductsRepository.incrementPage()
    }

    fun createOnLoadingSubscription(onLoading: (Boolean) -> Unit) {
        searchProductsRepository.createOnLoadingSubscription(onLoading)
    }

    fun createOnResponseSubscription(
        onResponse: (
            hits: List<ResponseSearch.Hit>?,
            hitsJsonList: List<JsonObject>?,
            facetsMap: Map<Attribute, List<Facet>>?,
            userToken: String
        ) -> Unit
    ) {
        searchProductsRepository.createOnResponseSubscription(onResponse)
    }

    fun createOnErrorSubscription(onError: (Exception) -> Unit) {
        searchProductsRepository.createOnErrorSubscription(onError)
    }
}
