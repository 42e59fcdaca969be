package mx.garsanex.mobile.features.categories.domain

import mx.garsanex.mobile.core.extensions.default
import mx.garsanex.mobile.core.result.Result

interface IGetCategoryTreeUseCase {

    suspend fun fetchDepartments(): Result<Departments>
    suspend fun fetchCategory(categoryId: String, isMainCategory: Boolean): Result<Category>
    /**
     * When page is omitted, Int.default() is passed through as the page number.
     */
    suspend fun fetchSubcategory(categoryId: String, subcategoryId: String, subcategoryType: String, page: Int = Int.default()): Result<SubcategoryPagination>

}
