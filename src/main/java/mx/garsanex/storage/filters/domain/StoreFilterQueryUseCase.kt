/*
 * Saves the query text, category id and category name into the stored filters through one
 * repository call.
 */
package mx.garsanex.storage.filters.domain

import javax.inject.Inject
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.filters.data.FiltersRepository

class StoreFilterQueryUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
) {
    /**
     * Any argument the caller leaves out goes to the repository as an empty string.
     */
    suspend fun storeFilterQuery(query: String = String.empty(), categoryId: String = String.empty(), categoryName: String = String.empty()) {
        filtersRepository.updateFilterQuery(query, categoryId, categoryName)
    }
}
