package mx.garsanex.mobile.features.categories.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.CategoryTreeExtraType
import mx.garsanex.mobile.features.categories.domain.Departments
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination

/**
 * Every public fetch here wraps its request in try/catch and returns Result.Error built by
 * handleRestException, instead of letting the exception reach the caller.
 */
internal class CategoryTreeRemoteDataSource(
    private val httpClient: HttpClient
): ICategoryTreeRemoteDataSource {
    
    override suspend fun fetchDepartments(authToken: String, anonymousId: String, zipCode: String): Result<Departments> {
        return try {
            // The response is not checked before body(). Whether a non-success status fails
            // depends on the client's configuration, and any exception ends up in the catch below.
            val response = httpClient.get {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v1", "categories")
                    parameters.append("zipCode", zipCode)
                }
            }

            // A body that cannot be read as DepartmentsApiResponse throws here and becomes
            // Result.Error.
            val apiResponse = response.call.body<DepartmentsApiResponse>()

            Result.Success(apiResponse.toDepartments())
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }

    override suspend fun fetchCategory(
        categoryRequest: CategoryRequest
    ): Result<Category> = coroutineScope {
        // The extra rows start before the main request so that all of them run at the same time.
        // Because they are children of this coroutineScope, fetchCategory returns only after every
        // started extra has finished, even when the main request fails.
        val extraSubCategories = getExtraSubcategories(categoryRequest)

        try {
            val response = httpClient.get {
                setAuthHeaders(categoryRequest.authToken, categoryRequest.anonymousId)
                url {
                    appendPathSegments("v1", "categories", categoryRequest.categoryId, "swimlanes")
                    parameters.append("zipCode", categoryRequest.zipCode)
                }
            }.call.body<CategoryApiResponse>()

            // The extras are awaited only after the main response has arrived, so their requests
            // overlap with it.
            val subcategories = mapExtraSubcategories(extraSubCategories)

            // The extra rows are handed to toCategory together with the main response, so a
            // category result always includes whichever extras succeeded.
            Result.Success(response.toCategory(subcategories))
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }

    /**
     * This is an extension on CoroutineScope so that each async is a child of the caller's scope.
     * It is not launched in an outside scope that would outlive fetchCategory.
     */
    private fun CoroutineScope.getExtraSubcategories(
        categoryRequest: CategoryRequest
    ): List<Deferred<Result<SubcategoryPagination>>> = buildList {
        // Only main categories get the extra rows. For any other category the list is empty and no
        // extra request is made.
        if (categoryRequest.isMainCategory) {
            // No page is passed, so these requests carry no page or pageSize parameters.
            async { fetchFavorites(categoryRequest.authToken, categoryRequest.anonymousId, categoryRequest.categoryId, categoryRequest.zipCode) }
                .also(::add)

            async { fetchRecent(categoryRequest.authToken, categoryRequest.anonymousId, categoryRequest.categoryId, zipCode = categoryRequest.zipCode) }
                .also(::add)

            async { fetchMostSold(categoryRequest.authToken, categoryRequest.anonymousId, categoryRequest.categoryId, zipCode = categoryRequest.zipCode) }
                .also(::add)
        }
    }

    private suspend fun mapExtraSubcategories(
        subcategoriesDeferredResults: List<Deferred<Result<SubcategoryPagination>>>
    ): List<SubcategoryPagination> {
        // awaitAll keeps the input order, so the list stays favorites, recent, most sold. Results
        // for which success() gives null are dropped, so a failing extra row only shortens the
        // list and never fails the category. With no deferreds, the result is an empty list.
        return awaitAll(*subcategoriesDeferredResults.toTypedArray())
            .mapNotNull { result ->
                result.success()
            }
    }

    override suspend fun fetchSubcategory(
        subcategoryRequest: SubcategoryRequest
    ): Result<SubcategoryPagination> {
        return try {
            val response = httpClient.get {
                setAuthHeaders(subcategoryRequest.authToken, subcategoryRequest.anonymousId)
                url {
                    // The subcategory id is a path segment, while the parent categoryId and the
                    // subcategoryType travel as query parameters.
                    appendPathSegments("v1", "categories", subcategoryRequest.subcategoryId, "products")
                    parameters.appendAll(parameters {
                        append("categoryId", subcategoryRequest.categoryId)
                        append("categoryType", subcategoryRequest.subcategoryType)
                        append("zipCode", subcategoryRequest.zipCode)
                        // page is sent as its decimal string. For example, page 3 becomes "3".
                        append("page", subcategoryRequest.page.toString())
                        append("pageSize", "20") // Default page size
                    })
                }
            }.call.body<SubcategoryPaginationApiResponse>()

            Result.Success(response.toSubcategoryPagination())
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }

    /**
     * Fetches popular products (orders) for a specific category.
     *
     * @param subcategoryRequest The request for the favorite products.
     * @return A Result containing the page of favorite products
     */
    override suspend fun fetchFavorites(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> {
        // The subcategoryId goes into the categoryId path segment. The request's own categoryId is
        // not used by this overload. Since page is always passed here, paging parameters are sent.
        return fetchFavorites(
            authToken = subcategoryRequest.authToken,
            anonymousId = subcategoryRequest.anonymousId,
            categoryId = subcategoryRequest.subcategoryId,
            zipCode = subcategoryRequest.zipCode,
            page = subcategoryRequest.page,
        )
    }

    /**
     * Fetches recent products for a specific category.
     *
     * @param subcategoryRequest The request for the recent products.
     * @return A Result containing the page of recent products
     */
    override suspend fun fetchRecent(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> {
        // The subcategoryId goes into the categoryId path segment. The request's categoryId is
        // ignored, and page is always forwarded.
        return fetchRecent(
            authToken = subcategoryRequest.authToken,
            anonymousId = subcategoryRequest.anonymousId,
            categoryId = subcategoryRequest.subcategoryId,
            zipCode = subcategoryRequest.zipCode,
            page = subcategoryRequest.page,
        )
    }

    /**
     * Fetches most sold products for a specific category.
     *
     * @param subcategoryRequest The request for the most sold products.
     * @return A Result containing the page of most sold products
     */
    override suspend fun fetchMostSold(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> {
        // The subcategoryId goes into the categoryId path segment. The request's categoryId is
        // ignored, and page is always forwarded.
        return fetchMostSold(
            authToken = subcategoryRequest.authToken,
            anonymousId = subcategoryRequest.anonymousId,
            categoryId = subcategoryRequest.subcategoryId,
            zipCode = subcategoryRequest.zipCode,
            page = subcategoryRequest.page,
        )
    }

    /**
     * Fetches popular products (orders) for a specific category.
     *
     * Example usage:
     * ```kotlin
     * val result = categoryDataSource.fetchFavorites(
     *     authToken = "token",
     *     anonymousId = "id",
     *     categoryId = "CAT123",
     *     zipCode = "12345",
     * )
     * ```
     *
     * @param authToken Authentication token
     * @param anonymousId Anonymous user identifier
     * @param categoryId Category identifier for the favorite products
     * @param zipCode ZIP code for location context
     * @param page Page to fetch; when null no paging parameters are sent
     * @return A Result containing the page of favorite products
     */
    suspend fun fetchFavorites(
        authToken: String,
        anonymousId: String,
        categoryId: String,
        zipCode: String,
        page: Int? = null,
    ): Result<SubcategoryPagination> {
        return try {
            httpClient.get {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v1", "categories", categoryId, "orders", "products")
                    parameters.appendAll(parameters {
                        append("zipCode", zipCode)
                        // page and pageSize are sent together or not at all. With page = 2 the
                        // query is zipCode=…&page=2&pageSize=20.
                        if (page != null) {
                            append("page", page.toString())
                            append("pageSize", "20") // Default page size
                        }
                    })
                }
            }
                .call
                .body<SubcategoryPaginationApiResponse>()
                .toCustomSubcategoryPagination(
                    categoryId = categoryId,
                    categoryType = CategoryTreeExtraType.FAVORITES,
                )
                .let { subcategoryPagination -> Result.Success(subcategoryPagination) }
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }

    /**
     * Fetches recent products for a specific category.
     *
     * Example usage:
     * ```kotlin
     * val result = categoryDataSource.fetchRecent(
     *     authToken = "token",
     *     anonymousId = "id",
     *     categoryId = "CAT123",
     *     zipCode = "12345",
     * )
     * ```
     *
     * @param authToken Authentication token
     * @param anonymousId Anonymous user identifier
     * @param categoryId Category identifier for the recent products
     * @param zipCode ZIP code for location context
     * @param page Page to fetch; when null no paging parameters are sent
     * @return A Result containing the page of recent products
     */
    suspend fun fetchRecent(
        authToken: String,
        anonymousId: String,
        categoryId: String,
        zipCode: String,
        page: Int? = null,
    ): Result<SubcategoryPagination> {
        return try {
            httpClient.get {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v1", "categories", categoryId, "products", "new")
                    parameters.appendAll(parameters {
                        append("zipCode", zipCode)
                        // page and pageSize are sent together or not at all, the same as in
                        // fetchFavorites.
                        if (page != null) {
                            append("page", page.toString())
                            append("pageSize", "20") // Default page size
                        }
                    })
                }
            }
                .call
                .body<SubcategoryPaginationApiResponse>()
                .toCustomSubcategoryPagination(
                    categoryId = categoryId,
                    categoryType = CategoryTreeExtraType.RECENT,
                )
                .let { subcategoryPagination -> Result.Success(subcategoryPagination) }
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }

    /**
     * Fetches most sold products for a specific category.
     *
     * Example usage:
     * ```kotlin
     * val result = categoryDataSource.fetchMostSold(
     *     authToken = "token",
     *     anonymousId = "id",
     *     categoryId = "CAT123",
     *     zipCode = "12345",
     * )
     * ```
     *
     * @param authToken Authentication token
     * @param anonymousId Anonymous user identifier
     * @param categoryId Category identifier for the most sold products
     * @param zipCode ZIP code for location context
     * @param page Page to fetch; when null no paging parameters are sent
     * @return A Result containing the page of most sold products
     */
    suspend fun fetchMostSold(
        authToken: String,
        anonymousId: String,
        categoryId: String,
        zipCode: String,
        page: Int? = null,
    ): Result<SubcategoryPagination> {
        return try {
            httpClient.get {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v1", "categories", categoryId, "products", "favorites")
                    parameters.appendAll(parameters {
                        append("zipCode", zipCode)
                        // page and pageSize are sent together or not at all, the same as in
                        // fetchFavorites.
                        if (page != null) {
                            append("page", page.toString())
                            append("pageSize", "20") // Default page size
                        }
                    })
                }
            }
                .call
                .body<SubcategoryPaginationApiResponse>()
                .toCustomSubcategoryPagination(
                    categoryId = categoryId,
                    categoryType = CategoryTreeExtraType.MOST_SOLD,
                )
                .let { subcategoryPagination -> Result.Success(subcategoryPagination) }
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }
}
