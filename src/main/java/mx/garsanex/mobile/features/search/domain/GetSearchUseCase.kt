/*
 * Fills in the zip code on a search request, then passes it to the search repository along with
 * the auth token and anonymous id. The repository's paged result is returned unchanged.
 */
package mx.garsanex.mobile.features.search.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.search.data.ISearchRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class GetSearchUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val searchRepository: ISearchRepository
) : IGetSearchUseCase {

    override suspend fun fetchSearchResult(
        requestSearchResult: RequestSearchResult,
        isEditOrder: Boolean
    ): Result<SearchResultPagination> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        // When editing an order, the caller's zip code is kept even if null. Otherwise any zip
        // code in the request is replaced by the one from the zip code use case.
        val defaultZipCode = if (isEditOrder)
            requestSearchResult.zipCode else getZipCodeUseCase.getZipCode()
        val requestWithZipCode = requestSearchResult.copy(zipCode = defaultZipCode)
        return searchRepository.fetchSearchResult(authToken, anonymousId, requestWithZipCode)
    }
}
