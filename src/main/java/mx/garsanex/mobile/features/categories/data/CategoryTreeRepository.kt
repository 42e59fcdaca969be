/*
 * Implements ICategoryTreeRepository by passing every call unchanged to the remote data source and
 * returning its Result as is. There is no caching, mapping or state beyond the data source
 * reference.
 */
package mx.garsanex.mobile.features.categories.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.Departments
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination

/**
 * The remote data source comes through the constructor and is the only dependency.
 */
class CategoryTreeRepository(
    private val categoryTreeRemoteDataSource: ICategoryTreeRemoteDataSource,
) : ICategoryTreeRepository {

    /**
     * The token, anonymous id and zip code are forwarded in the same order.
     */
    override suspend fun fetchDepartments(
        authToken: String,
        anonymousId: String,
        zipCode: String
    ): Result<Departments> =
        categoryTreeRemoteDataSource.fetchDepartments(authToken, anonymousId, zipCode)

    override suspend fun fetchCategory(categoryRequest: CategoryRequest): Result<Category> =
        categoryTreeRemoteDataSource.fetchCategory(categoryRequest)

    override suspend fun fetchSubcategory(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> =
        categoryTreeRemoteDataSource.fetchSubcategory(subcategoryRequest)

    /**
     * Favorites, recent and most sold share fetchSubcategory's request and result types and differ
     * only in which data source method they call.
     */
    override suspend fun fetchFavorites(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> =
        categoryTreeRemoteDataSource.fetchFavorites(subcategoryRequest)

    override suspend fun fetchRecent(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> =
        categoryTreeRemoteDataSource.fetchRecent(subcategoryRequest)

    override suspend fun fetchMostSold(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination> =
        categoryTreeRemoteDataSource.fetchMostSold(subcategoryRequest)
}
