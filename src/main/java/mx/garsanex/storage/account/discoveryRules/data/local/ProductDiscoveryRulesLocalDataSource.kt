/*
 * Thin wrapper over the DAO that stores and deletes entities and hands readers the domain model
 * instead of the Room entity.
 */
package mx.garsanex.storage.account.discoveryRules.data.local

import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

class ProductDiscoveryRulesLocalDataSource(
    private val productDiscoveryRulesDao: ProductDiscoveryRulesDao) {

    suspend fun storeProductDiscovery(productDiscoveryEntity: ProductDiscoveryEntity) =
        productDiscoveryRulesDao.insertOrUpdateProductDiscoveryEntity(productDiscoveryEntity)

    /**
     * Returns null when the table is empty, which the repository treats as a cache miss.
     */
    suspend fun getProductDiscovery(): ProductDiscovery? =
        productDiscoveryRulesDao.getProductDiscoveryEntity()?.toProductDiscovery()

    suspend fun deleteProductDiscoveryRules() =
        productDiscoveryRulesDao.deleteProductDiscoveryEntity()
}
