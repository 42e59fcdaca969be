/*
 * Saves a price range into the stored filters by passing it unchanged to the repository.
 */
package mx.garsanex.storage.filters.domain

import javax.inject.Inject
import mx.garsanex.storage.filters.data.FiltersRepository

class StoreFilterPriceUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
) {
    suspend fun storeFilterPrice(priceRange: PriceRange) {
        filtersRepository.updateFilterPriceRange(priceRange)
    }
}
