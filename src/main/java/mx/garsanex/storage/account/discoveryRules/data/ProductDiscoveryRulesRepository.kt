/*
 * Serves product discovery rules from a Room-backed local copy and refreshes it from the remote
 * source only when a caller-supplied remote version is newer than the cached one.
 * getOrFetchProductDiscoveryRules reads the cache first, fetchProductDiscoveryRulesData pulls
 * remote data and on success overwrites the cache, and deleteProductDiscoveryRules clears it.
 */
package mx.garsanex.storage.account.discoveryRules.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource
import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.toProductDiscoveryEntity

class ProductDiscoveryRulesRepository(
    private val productDiscoveryRulesLocalDataSource: ProductDiscoveryRulesLocalDataSource,
    private val productDiscoveryRulesRemoteDataSource: ProductDiscoveryRulesRemoteDataSource) {

    suspend fun getOrFetchProductDiscoveryRules(
        versionRemote: Int? = null,
        authToken: String
    ): Result<ProductDiscovery> {
        val productDiscovery = productDiscoveryRulesLocalDataSource.getProductDiscovery()
        return if (productDiscovery != null) {
            // The cache wins when no remote version is given or it is not newer: with cached
            // version 3, versionRemote 3 returns the cache and versionRemote 4 triggers a fetch.
            if (versionRemote == null || versionRemote <= productDiscovery.version) {
                return Result.Success(productDiscovery)
            }
            fetchProductDiscoveryRulesData(authToken, versionRemote)
        } else {
            fetchProductDiscoveryRulesData(authToken, versionRemote)

        }
    }

    private suspend fun fetchProductDiscoveryRulesData(
        authToken: String,
        versionRemote: Int?
    ): Result<ProductDiscovery> {
        val result = productDiscoveryRulesRemoteDataSource.fetchProductDiscoveryData(authToken)
        if (result is Result.Success) {
            // Only a successful fetch is stored, stamped with versionRemote; a failed result is
            // returned unchanged and leaves any old cache in place.
            val productDiscoverytEntity = result.data.toProductDiscoveryEntity(versionRemote)
            productDiscoveryRulesLocalDataSource.storeProductDiscovery(productDiscoverytEntity)
        }
        return result
    }

    suspend fun deleteProductDiscoveryRules() =
        productDiscoveryRulesLocalDataSource.deleteProductDiscoveryRules()

}
