/*
 * Reads the stored search filters by passing straight through to the repository and returning its
 * Result unchanged.
 */
package mx.garsanex.storage.filters.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.filters.data.FiltersRepository

class GetFiltersUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
) {
    suspend fun getFilters(): Result<Filters> {
        return filtersRepository.getFilters()
    }
}
