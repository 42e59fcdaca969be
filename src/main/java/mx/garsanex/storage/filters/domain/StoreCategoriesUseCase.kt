/*
 * Saves the picked subcategory id into the stored filters through the repository's category
 * update.
 */
package mx.garsanex.storage.filters.domain

import javax.inject.Inject
import mx.garsanex.storage.filters.data.FiltersRepository

class StoreCategoriesUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
) {
    suspend fun storeCategory(subCategoryId: String) {
        filtersRepository.updateFilterCategory(subCategoryId)
    }
}
