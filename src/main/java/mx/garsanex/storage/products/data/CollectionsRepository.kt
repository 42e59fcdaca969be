/*
 * Serves product collections in two ways. Suspend calls pass through to the collections remote
 * data source and write cached products locally. Non-suspending calls configure and run an Algolia
 * search held in the Algolia data source; they return nothing, and results, loading and errors
 * arrive through the three flow methods. Filters, facets and page stay in that data source between
 * calls, so paging, refresh and category filtering act on whatever search() last set up.
 */
package mx.garsanex.storage.products.data

import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource
import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource
import mx.garsanex.storage.products.data.model.AlgoliaFilters
import mx.garsanex.storage.products.data.provider.CollectionAlgoliaFilters
import mx.garsanex.storage.products.data.provider.CollectionFilters
import mx.garsanex.storage.products.data.provider.toAttributeSet
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.toProductsEntityList

class CollectionsRepository(
    private val productsLocalDataSource: ProductsLocalDataSource,
    private val collectionsRemoteDataSource: CollectionsRemoteDataSource,
    private val algoliaRemoteDataSource: AlgoliaRemoteDataSource,
    private val collectionAlgoliaFilters: CollectionAlgoliaFilters,
) {

    /**
     * The three remote fetches pass their arguments through unchanged, so how a null token, cursor
     * or zip code is handled is up to the remote data source.
     */
    suspend fun fetchProductCollections(authToken: String?, endCursor: String?, zipCode: String?, isLoyaltyUser: Boolean) =
        collectionsRemoteDataSource.fetchProductCollections(authToken, endCursor, zipCode, isLoyaltyUser)

    suspend fun fetchCollection(authToken: String?, id: String?, cursor: String?, zipCode: String?, isLoyaltyUser: Boolean) =
        collectionsRemoteDataSource.fetchCollection(authToken, id, cursor, zipCode, isLoyaltyUser)

    suspend fun fetchBanners(authToken: String?, zipCode: String?) =
        collectionsRemoteDataSource.fetchBannersQuery(authToken, zipCode)

    /**
     * The collection cache is reset, then holds the products of every given collection.
     */
    suspend fun storeCacheProductCollections(productCollections: List<ProductCollection>) {
        // flatMap joins every collection's products in order, so a product found in two
        // collections is passed to storeCacheProducts twice.
        productsLocalDataSource.resetCacheProducts(CacheProductType.COLLECTIONS)
        productsLocalDataSource.storeCacheProducts(
            productCollections.flatMap { it.productInfo.products }.toProductsEntityList(CacheProductType.COLLECTIONS)
        )
    }

    fun enableAnalyticsTags(analyticsTags: List<String>) = algoliaRemoteDataSource.enableAnalyticsTags(analyticsTags)

    /**
     * Unlike the suspend overload, this returns Unit; its results come only through onSuccessFlow.
     */
    fun fetchCollection(storeId: String, collectionId: String) =
        search(storeId, collectionAlgoliaFilters.getDefaultFilters(storeId, collectionId))

    fun fetchBrandProducts(brand: String, storeId: String) =
        search(storeId, collectionAlgoliaFilters.getBrandFilters(storeId, brand))

    /**
     * Sets the store filters and the categories.lvl1 facet, connects the filter state and asks for
     * the first page.
     */
    private fun search(storeId: String, collectionFilters: CollectionFilters) {
        // The facet list is spread into the vararg, so every facet lands in the single
        // filterGroupID group.
        algoliaRemoteDataSource.setFilters(collectionFilters.filterGroupID, *collectionFilters.facetList.toTypedArray())
        algoliaRemoteDataSource.setOptionalFilter(collectionAlgoliaFilters.getDefaultOptionalFilters(storeId))
        algoliaRemoteDataSource.setFacets(collectionAlgoliaFilters.getDynamicFilters().toAttributeSet())
        // The page is rewound before searching, so a new collection or brand never starts on the
        // page left by a previous one.
        algoliaRemoteDataSource.setPage(AlgoliaRemoteDataSource.INITIAL_PAGE)
        // The filter state is connected after all filters are set, and filterByCategoryLvl1
        // depends on it, because it notifies the filter state instead of calling searchAsync.
        algoliaRemoteDataSource.connectFilterState()
        algoliaRemoteDataSource.searchAsync()
    }

    fun loadMoreCollection() {
        // The filters from the last search or category change are kept; only the page advances,
        // one step per call.
        algoliaRemoteDataSource.incrementPage()
        algoliaRemoteDataSource.searchAsync()
    }

    fun refreshCollection() {
        // Keeps the current filters and facets and only restarts from the first page.
        algoliaRemoteDataSource.setPage(AlgoliaRemoteDataSource.INITIAL_PAGE)
        algoliaRemoteDataSource.searchAsync()
    }

    /**
     * Keeps only the store filters and adds the category, or none when it is empty; the filter
     * state change runs the search from the first page.
     */
    fun filterByCategoryLvl1(categoryLvl1: String) {
        // The page is reset before the filters change, so the search triggered by the notification
        // starts at the first page.
        algoliaRemoteDataSource.setPage(AlgoliaRemoteDataSource.INITIAL_PAGE)
        algoliaRemoteDataSource.clearFiltersExcept(AlgoliaFilters.INITIAL_GROUP_FILTER)
        if (categoryLvl1.isNotEmpty()) {
            val collectionFilters = collectionAlgoliaFilters.getDynamicFilters(categoryLvl1)
            algoliaRemoteDataSource.setFilters(collectionFilters.filterGroupID, *collectionFilters.facetList.toTypedArray())
        }
        // There is no searchAsync call here, so nothing runs unless search() has already connected
        // the filter state.
        algoliaRemoteDataSource.notifyFilterState()
    }

    fun onLoadingFlow() = algoliaRemoteDataSource.onLoadingFlow()

    /**
     * storeId and isLoyaltyUser are handed to the success flow for mapping hits into products.
     */
    fun onSuccessFlow(storeId: String, isLoyaltyUser: Boolean) = algoliaRemoteDataSource.onSuccessFlow(storeId, isLoyaltyUser)

    fun onErrorFlow() = algoliaRemoteDataSource.onErrorFlow()

    /**
     * Unlike storeCacheProductCollections, this caches a single collection under a caller-chosen
     * type instead of COLLECTIONS.
     */
    suspend fun storeCacheProductCollection(
        productCollection: ProductCollection,
        cacheProductType: CacheProductType
    ) {
        // Reset all CacheProducts related with the specified cacheProductType
        productsLocalDataSource.resetCacheProducts(cacheProductType)

        // Store CacheProduct(s) related with the specified cacheProductType
        val cacheProducts =
            productCollection.productInfo.products.toProductsEntityList(cacheProductType)
        productsLocalDataSource.storeCacheProducts(cacheProducts)
    }
}
