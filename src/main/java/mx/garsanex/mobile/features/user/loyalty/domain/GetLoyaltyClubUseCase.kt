/*
 * Builds a loyalty club request from the current auth token, anonymous id and zip code, then
 * passes it to the loyalty repository and returns the repository's result as it is.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import mx.garsanex.mobile.features.user.loyalty.data.ILoyaltyRepository
import unnamed.LoyaltyClubRequest

class GetLoyaltyClubUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val loyaltyRepository: ILoyaltyRepository
) : IGetLoyaltyClubUseCase {

    /**
     * The three lookups run one after another in this suspend function before the request is
     * built, and nothing here catches an exception any of them throws.
     */
    override suspend fun fetchLoyaltyClub(): Result<List<LoyaltyData>> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        val request = LoyaltyClubRequest(
            authToken = authToken,
            anonymousId = anonymousId,
            zipCode = zipCode
        )
        return loyaltyRepository.fetchLoyaltyClub(request)
    }
}
