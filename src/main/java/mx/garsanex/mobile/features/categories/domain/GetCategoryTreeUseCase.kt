/*
 * Builds category-tree lookups for the repository. Each fetch first reads the auth token and
 * anonymous id from the auth use case and the zip code from the zip-code use case, then hands them
 * to the repository with the caller's ids. No state is kept between calls, so every call reads all
 * three values again. Subcategory fetches go to one of four repository methods, chosen by the
 * subcategory type string.
 */
package mx.garsanex.mobile.features.categories.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.data.CategoryRequest
import mx.garsanex.mobile.features.categories.data.ICategoryTreeRepository
import mx.garsanex.mobile.features.categories.data.SubcategoryRequest
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class GetCategoryTreeUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val categoryTreeRepository: ICategoryTreeRepository
) : IGetCategoryTreeUseCase {

    /**
     * Departments need no ids, so the three context values go to the repository as separate
     * arguments instead of a request object.
     */
    override suspend fun fetchDepartments(): Result<Departments> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        return categoryTreeRepository.fetchDepartments(authToken, anonymousId, zipCode)
    }

    override suspend fun fetchCategory(categoryId: String, isMainCategory: Boolean): Result<Category> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // isMainCategory is not checked here; it reaches the repository unchanged inside the
        // request.
        val request = CategoryRequest(authToken, anonymousId, zipCode, categoryId, isMainCategory)
        return categoryTreeRepository.fetchCategory(request)
    }

    override suspend fun fetchSubcategory(
        categoryId: String,
        subcategoryId: String,
        subcategoryType: String,
        page: Int
    ): Result<SubcategoryPagination> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // The request also carries subcategoryType, so whichever repository method is chosen below
        // still receives the type.
        val request = SubcategoryRequest(
            authToken,
            anonymousId,
            zipCode,
            categoryId,
            subcategoryId,
            subcategoryType,
            page
        )
        // Matching is exact and case-sensitive. For example, "MOST_SOLD" goes to fetchMostSold,
        // while "most_sold" or any unknown type falls through to the generic fetchSubcategory.
        return when (subcategoryType) {
            "RECENT" ->
                categoryTreeRepository.fetchRecent(request)
            "FAVORITES" ->
                categoryTreeRepository.fetchFavorites(request)
            "MOST_SOLD" ->
                categoryTreeRepository.fetchMostSold(request)
            else ->
                categoryTreeRepository.fetchSubcategory(request)
        }
    }

}
