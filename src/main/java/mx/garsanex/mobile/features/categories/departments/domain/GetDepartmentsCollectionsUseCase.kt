/*
 * Gathers the caller's session and location values and forwards them to the departments
 * repository. Each fetch reads the auth token, anonymous id and zip code again on every call, so
 * nothing is cached here. The two per-collection fetches pack these values with the collection id,
 * filter and page into a DepartmentsCollectionRequest. Repository results come back unchanged,
 * with no mapping or error handling added.
 */
package mx.garsanex.mobile.features.categories.departments.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.data.DepartmentsCollectionRequest
import mx.garsanex.mobile.features.categories.departments.data.IDepartmentsRepository
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class GetDepartmentsCollectionsUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val departmentsRepository: IDepartmentsRepository,
) : IGetDepartmentsCollectionsUseCase {

    /**
     * The source flag is passed through untouched as the last repository argument, so its meaning
     * is set by the repository.
     */
    override suspend fun fetchDepartmentsCollections(source: Boolean): Result<DepartmentsCollections> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        return departmentsRepository.fetchDepartmentsCollections(
            authToken,
            anonymousId,
            zipCode,
            source
        )
    }

    override suspend fun fetchDepartmentsCollection(
        collectionId: String,
        filter: String,
        page: Int
    ): Result<Collection> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // Arguments are positional, so their order must match the DepartmentsCollectionRequest
        // constructor parameters.
        val departmentsCollectionRequest = DepartmentsCollectionRequest(
            authToken,
            anonymousId,
            zipCode,
            collectionId,
            filter,
            page
        )
        return departmentsRepository.fetchDepartmentsCollection(departmentsCollectionRequest)
    }

    override suspend fun fetchDepartmentsCollectionProducts(
        collectionId: String,
        filter: String,
        page: Int
    ): Result<List<Product>> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        val departmentsCollectionRequest = DepartmentsCollectionRequest(
            authToken,
            anonymousId,
            zipCode,
            collectionId,
            filter,
            page
        )
        // This builds the same request as fetchDepartmentsCollection but asks the repository for
        // only the product list.
        return departmentsRepository.fetchDepartmentsCollectionProducts(departmentsCollectionRequest)
    }
}
