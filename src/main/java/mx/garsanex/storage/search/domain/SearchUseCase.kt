/*
 * Fetches one page of search results. It first resolves the user's token and the delivery zip
 * code, then loads the filters, then queries the search repository. A filters error is returned
 * before any search runs, and a search error is passed through unchanged.
 */
package mx.garsanex.storage.search.domain

import javax.inject.Inject
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.filters.data.FiltersRepository
import mx.garsanex.storage.filters.domain.orDefault
import mx.garsanex.storage.search.data.SearchRepository

class SearchUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val locationAddressRepository: LocationAddressRepository,
) {

    suspend fun search(
        cursor: String = String.empty(),
        zipCode: String,
        isLoyaltyUser: Boolean,
    ): Result<SearchResult> {
        // The user may be null here, in which case the search still runs with an empty token.
        val user = userRepository.getOrFetchUser().success()
        val jwtToken = user?.jwtToken.orEmpty()
        // Fall back to the stored address zip code when none is given
        val deliveryZipCode = zipCode.ifEmpty { locationAddressRepository.getZipCode() }

        val filtersResult = filtersRepository.getFilters()
        // Returning here means no search request is made without filters.
        if (filtersResult is Result.Error) return filtersResult
        // A null filter result is replaced by the orDefault value, so the search always receives a
        // filters object.
        val filters = filtersResult.success().orDefault()

        // The result carries the same filters that were sent, so callers see what the products
        // were filtered by.
        return when (
            val searchResult = searchRepository.search(
                authToken = jwtToken,
                filters = filters,
                cursor = cursor,
                zipCode = deliveryZipCode,
                isLoyaltyUser = isLoyaltyUser,
            )
        ) {
            is Result.Success -> Result.Success(
                SearchResult(
                    filters = filters,
                    productInfo = searchResult.data,
                )
            )
            is Result.Error -> searchResult
        }
    }
}
