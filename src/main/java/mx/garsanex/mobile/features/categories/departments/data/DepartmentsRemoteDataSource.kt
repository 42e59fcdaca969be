/*
 * Fetches department collections, a single department collection with its banner, and pages of
 * that collection's products from the REST backend through a Ktor HttpClient, returning each
 * outcome as a Result. Every request sets the auth headers from the token and anonymous id, builds
 * a path under "v1" and sends the zip code as a query parameter. Any exception raised while
 * sending or decoding becomes Result.Error through handleRestException. The single-collection call
 * runs the banner request alongside the details request and merges the two results.
 */
package mx.garsanex.mobile.features.categories.departments.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.banners.data.BannersApiResponse
import mx.garsanex.mobile.features.banners.data.toBanner
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.product.domain.Product

class DepartmentsRemoteDataSource(private val httpClient: HttpClient) :
    IDepartmentsRemoteDataSource {
    /**
     * Issues GET v1/collections/departments, decodes the body as DepartmentsCollectionsApiResponse
     * and maps it with toDepartmentsCollections(); failures come back as Result.Error instead of
     * being thrown.
     */
    override suspend fun fetchDepartmentsCollections(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        source: Boolean
    ): Result<DepartmentsCollections> {
        return try {
            httpClient.get {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v1", "collections", "departments")
                    parameters.appendAll(parameters {
                        // Appended straight to the URL's parameters; "source" is only sent when set
                        parameters.append("zipCode", zipCode)
                        if(source) { parameters.append("source", source.toString()) }
                    })
                }
            }.body<DepartmentsCollectionsApiResponse>()
                .let { Result.Success(it.toDepartmentsCollections()) }
        } catch (error: Exception) {
            Result.Error(handleRestException(error))
        }
    }


    /**
     * The banner request is started with async inside coroutineScope, so it runs while the details
     * request is in flight. Only the details result decides success or failure; whenever success()
     * yields null for the banner, Banner.empty() is used in its place.
     */
    override suspend fun fetchDepartmentsCollection(departmentsCollectionRequest: DepartmentsCollectionRequest): Result<Collection> =
        coroutineScope {
            val fetchDepartmentCollectionBannerRequest = async {
                fetchDepartmentCollectionBanner(departmentsCollectionRequest).success()
            }
            // On a details error that error is returned unchanged, and coroutineScope still waits
            // for the banner child to finish before the function returns.
            when (val result = fetchDepartmentCollectionDetails(departmentsCollectionRequest)) {
                is Result.Success -> {
                    val collection = result.value
                    val banner = fetchDepartmentCollectionBannerRequest.await()
                    Result.Success(
                        collection.copy(
                            banner = banner ?: Banner.empty()
                        )
                    )
                }
                is Result.Error -> result
            }
        }

    /**
     * Requests v1/banners/collections/{collectionId} with only zipCode as a query parameter, then
     * maps the decoded BannersApiResponse to a domain Banner with toBanner().
     */
    private suspend fun fetchDepartmentCollectionBanner(departmentsCollectionRequest: DepartmentsCollectionRequest): Result<Banner> =
        try {
            val response = httpClient.get {
                setAuthHeaders(
                    departmentsCollectionRequest.authToken,
                    departmentsCollectionRequest.anonymousId
                )
                url {
                    appendPathSegments(
                        "v1",
                        "banners",
                        "collections",
                        departmentsCollectionRequest.collectionId
                    )
                    parameters.append("zipCode", departmentsCollectionRequest.zipCode)
                }
            }.body<BannersApiResponse>()
                .toBanner()
            Result.Success(response)
        } catch (error: Exception) {
            Result.Error(handleRestException(error))
        }

    private suspend fun fetchDepartmentCollectionDetails(departmentsCollectionRequest: DepartmentsCollectionRequest): Result<Collection> =
        try {
            httpClient.get {
                setAuthHeaders(
                    departmentsCollectionRequest.authToken,
                    departmentsCollectionRequest.anonymousId
                )
                url {
                    appendPathSegments(
                        "v1",
                        "collections",
                        departmentsCollectionRequest.collectionId,
                        "departments", "products"
                    )
                    // Inside this builder, append targets the builder itself, so zipCode, filter,
                    // page and pageSize are all added to the URL.
                    parameters.appendAll(parameters {
                        append("zipCode", departmentsCollectionRequest.zipCode)
                        append("filter", departmentsCollectionRequest.filter)
                        append("page", departmentsCollectionRequest.page.toString())
                        // Page size is fixed at 20. The page number is sent as text, so page 3
                        // becomes "page=3".
                        append("pageSize", "20")
                    })
                }
            }
                .body<DepartmentsCollectionDetailsApiResponse>()
                .let { Result.Success(it.toDepartmentsCollection()) }
        } catch (error: Exception) {
            Result.Error(handleRestException(error))
        }

    /**
     * Sends the same request as fetchDepartmentCollectionDetails and maps the response the same
     * way, but keeps only the product list and drops the other collection data. No banner is
     * requested, which makes it suited to loading later pages.
     */
    override suspend fun fetchDepartmentsCollectionProducts(
        departmentsCollectionRequest: DepartmentsCollectionRequest
    ): Result<List<Product>> {
        return try {
            httpClient.get {
                setAuthHeaders(
                    authToken = departmentsCollectionRequest.authToken,
                    anonymousId = departmentsCollectionRequest.anonymousId
                )
                url {
                    appendPathSegments(
                        "v1",
                        "collections",
                        departmentsCollectionRequest.collectionId,
                        "departments",
                        "products"
                    )
                    parameters.appendAll(parameters {
                        append("zipCode", departmentsCollectionRequest.zipCode)
                        append("filter", departmentsCollectionRequest.filter)
                        append("page", departmentsCollectionRequest.page.toString())
                        append("pageSize", "20")
                    })
                }
            }
                .body<DepartmentsCollectionDetailsApiResponse>()
                .let { Result.Success(it.toDepartmentsCollection().products) }
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }
}
