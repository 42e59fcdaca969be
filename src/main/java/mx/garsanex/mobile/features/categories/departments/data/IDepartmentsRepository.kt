/*
 * Declares the departments contract: a list of collections fetched by token, anonymous id and zip
 * code, and one collection and its products fetched by request. Every call returns its result
 * wrapped in Result.
 */
package mx.garsanex.mobile.features.categories.departments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.product.domain.Product

interface IDepartmentsRepository {
    /**
     * Token, anonymous id, zip code and source are passed on as given.
     */
    suspend fun fetchDepartmentsCollections(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        source: Boolean,
    ): Result<DepartmentsCollections>

    suspend fun fetchDepartmentsCollection(
        departmentsCollectionRequest: DepartmentsCollectionRequest
    ): Result<Collection>

    /**
     * Takes the same request type as the single-collection fetch but returns that collection's
     * products as a list.
     */
    suspend fun fetchDepartmentsCollectionProducts(
        departmentsCollectionRequest: DepartmentsCollectionRequest
    ): Result<List<Product>>
}
