/*
 * Builds a request from the current auth token, anonymous id and zip code plus the caller's field
 * list, then passes it to the repository and returns its result.
 */
package mx.garsanex.mobile.features.user.information.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import mx.garsanex.mobile.features.user.information.data.IUserInformationRepository
import mx.garsanex.mobile.features.user.information.data.UserInformationRequest

internal data class GetUserInformationUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val userInformationRepository: IUserInformationRepository,
) : IGetUserInformationUseCase {
    override suspend fun getUserInformation(fields: List<String>): Result<UserInformation> {
        // The three lookups are called one after another in this order before the request is
        // built.
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // Arguments are positional, so their order must match the UserInformationRequest
        // constructor.
        val userInformationRequest = UserInformationRequest(
            authToken,
            anonymousId,
            zipCode,
            fields,
        )

        // The repository's Result is returned directly, so any failure it reports reaches the
        // caller unchanged.
        return userInformationRepository.getUserInformation(userInformationRequest)
    }
}
