/*
 * Defines the department fetches the use case exposes, with defaults so callers can give just a
 * collection id.
 */
package mx.garsanex.mobile.features.categories.departments.domain

import mx.garsanex.mobile.core.extensions.default
import mx.garsanex.mobile.core.extensions.empty
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.product.domain.Product

interface IGetDepartmentsCollectionsUseCase {
    suspend fun fetchDepartmentsCollections(source: Boolean = false): Result<DepartmentsCollections>
    /**
     * When filter and page are omitted, they take the values of the String.empty() and
     * Int.default() extensions.
     */
    suspend fun fetchDepartmentsCollection(
        collectionId: String, filter: String = String.empty(), page: Int = Int.default()
    ): Result<Collection>

    suspend fun fetchDepartmentsCollectionProducts(
        collectionId: String, filter: String = String.empty(), page: Int = Int.default()
    ): Result<List<Product>>
}
