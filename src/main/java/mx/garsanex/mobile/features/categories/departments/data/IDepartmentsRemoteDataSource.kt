package mx.garsanex.mobile.features.categories.departments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.product.domain.Product

/**
 * Every input is non-null; the use cases read token, anonymous id and zip code before calling.
 */
interface IDepartmentsRemoteDataSource {
    suspend fun fetchDepartmentsCollection(departmentsCollectionRequest: DepartmentsCollectionRequest): Result<Collection>
    suspend fun fetchDepartmentsCollectionProducts(departmentsCollectionRequest: DepartmentsCollectionRequest): Result<List<Product>>
    /**
     * DepartmentsRepository passes arguments by position, so reordering these breaks it silently.
     */
    suspend fun fetchDepartmentsCollections(authToken: String, anonymousId: String, zipCode: String, source: Boolean): Result<DepartmentsCollections>
}
