/*
 * Submits loyalty answers with the auth token, anonymous id and zip code, using the same getters
 * as the fetch use case, after flattening the answers into a map keyed by name.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import mx.garsanex.mobile.features.user.loyalty.form.data.ILoyaltyFormRepository
import unnamed.SaveLoyaltyFormRequest

class SaveLoyaltyFormUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val loyaltyFormRepository: ILoyaltyFormRepository
): ISaveLoyaltyFormUseCase {

    /**
     * An empty list still sends a request, with an empty map. Answers that share a name collapse
     * to the last one, and the repository's Result comes back unchanged.
     */
    override suspend fun saveLoyaltyForm(answers: List<LoyaltyFormAnswer>): Result<Boolean> {
        return loyaltyFormRepository.saveLoyaltyForm(
            SaveLoyaltyFormRequest(
                authToken = getAuthTokenUseCase.getAuthToken(),
                anonymousId = getAuthTokenUseCase.getAnonymousId(),
                zipCode = getZipCodeUseCase.getZipCode(),
                answers = answers.toMap()
            )
        )
    }

}
