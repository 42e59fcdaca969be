/*
 * Implements the departments repository by passing each call unchanged to the injected remote data
 * source, so every Result, success or failure, comes straight from that source. It keeps no state
 * or cache and does no mapping of its own.
 */
package mx.garsanex.mobile.features.categories.departments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.product.domain.Product

class DepartmentsRepository(
    private val departmentsRemoteDataSource: IDepartmentsRemoteDataSource
) : IDepartmentsRepository {

    override suspend fun fetchDepartmentsCollections(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        source: Boolean,
    ): Result<DepartmentsCollections> {
        // Arguments are passed by position, so this order must match the data source signature.
        return departmentsRemoteDataSource.fetchDepartmentsCollections(
            authToken,
            anonymousId,
            zipCode,
            source
        )
    }

    /**
     * Returns the collection that the source gives for the request. Nothing here retries or falls
     * back, so a failed fetch reaches the caller exactly as the source returned it.
     */
    override suspend fun fetchDepartmentsCollection(
        departmentsCollectionRequest: DepartmentsCollectionRequest
    ): Result<Collection> {
        return departmentsRemoteDataSource.fetchDepartmentsCollection(departmentsCollectionRequest)
    }

    override suspend fun fetchDepartmentsCollectionProducts(
        departmentsCollectionRequest: DepartmentsCollectionRequest
    ): Result<List<Product>> {
        return departmentsRemoteDataSource.fetchDepartmentsCollectionProducts(
            departmentsCollectionRequest
        )
    }
}
