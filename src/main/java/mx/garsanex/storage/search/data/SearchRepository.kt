/*
 * Runs a product search through the remote data source and, on success, copies the returned
 * products into the local cache under the SEARCH type. An empty cursor marks the first page, so
 * the search cache is cleared before storing, while later pages are added to it. The remote Result
 * is returned unchanged whether it succeeded or failed.
 */
package mx.garsanex.storage.search.data

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.products.domain.toProductsEntityList
import mx.garsanex.storage.search.data.datasource.SearchRemoteDataSource

class SearchRepository(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val productsLocalDataSource: ProductsLocalDataSource,
) {
    suspend fun search(
        authToken: String = String.empty(),
        filters: Filters,
        cursor: String,
        zipCode: String,
        isLoyaltyUser: Boolean
    ): Result<ProductInfo> {
        // apply hands back the remote Result itself, so caching never alters what callers receive.
        return searchRemoteDataSource.search(
            authToken = authToken,
            filters = filters,
            cursor = cursor,
            zipCode = zipCode,
            isLoyaltyUser = isLoyaltyUser,
        ).apply {
            // An error leaves the cache untouched, so a failed next-page request keeps the pages
            // already stored.
            if (this is Result.Success) {
                // A search without a cursor starts a new result list
                if (cursor.isEmpty()) {
                    productsLocalDataSource.resetCacheProducts(
                        cacheProductType = CacheProductType.SEARCH,
                    )
                }
                // Storing happens after any reset, so the first page is not wiped out by its own
                // reset.
                data.products.toProductsEntityList(CacheProductType.SEARCH)
                    .let { productsEntityList ->
                        productsLocalDataSource.storeCacheProducts(productsEntityList)
                    }
            }
        }
    }
}
