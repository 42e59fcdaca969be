/*
 * Loads the loyalty questionnaire by putting the auth token, anonymous id and zip code into one
 * request and passing it to the repository.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import mx.garsanex.mobile.features.user.loyalty.form.data.ILoyaltyFormRepository
import unnamed.GetLoyaltyFormRequest

class GetLoyaltyFormUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val loyaltyFormRepository: ILoyaltyFormRepository
): IGetLoyaltyFormUseCase {

    /**
     * Token, anonymous id and zip code are read afresh on each call, so each fetch uses current
     * values; the repository's Result comes back unmapped.
     */
    override suspend fun fetchLoyaltyForm(): Result<List<LoyaltyQuestion>> {
        return loyaltyFormRepository.fetchLoyaltyForm(
            GetLoyaltyFormRequest(
                authToken = getAuthTokenUseCase.getAuthToken(),
                anonymousId = getAuthTokenUseCase.getAnonymousId(),
                zipCode = getZipCodeUseCase.getZipCode()
            )
        )
    }

}
