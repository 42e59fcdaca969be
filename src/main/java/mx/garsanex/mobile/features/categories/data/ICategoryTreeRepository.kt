/*
 * Declares the same six suspending calls as the remote data source, with identical parameters and
 * Result-wrapped return types, as the repository-level contract for the category tree.
 */
package mx.garsanex.mobile.features.categories.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.Departments
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination

interface ICategoryTreeRepository {
    suspend fun fetchCategory(categoryRequest: CategoryRequest): Result<Category>

    suspend fun fetchDepartments(
        authToken: String,
        anonymousId: String,
        zipCode: String
    ): Result<Departments>

    /**
     * The four listing calls take the same SubcategoryRequest and return SubcategoryPagination, so
     * the method chosen is what selects favorites, most sold, recent or plain subcategory.
     */
    suspend fun fetchFavorites(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination>

    suspend fun fetchMostSold(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination>

    suspend fun fetchRecent(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination>

    suspend fun fetchSubcategory(subcategoryRequest: SubcategoryRequest): Result<SubcategoryPagination>
}
