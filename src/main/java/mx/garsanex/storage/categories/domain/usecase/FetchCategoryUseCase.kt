/*
 * Looks up one category by id through the repository and returns its Result unchanged, adding no
 * logic of its own.
 */
package mx.garsanex.storage.categories.domain.usecase

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.categories.data.CategoriesRepository
import mx.garsanex.storage.categories.domain.model.Category

class FetchCategoryUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository
) {
    suspend fun fetchCategoryLegacy(id: String): Result<Category> =
        categoriesRepository.fetchCategoryLegacy(id = id)
}
