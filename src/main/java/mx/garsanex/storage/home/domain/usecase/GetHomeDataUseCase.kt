/*
 * Builds the home screen's list of collection types. It reads the current user and the stored zip
 * code, picks the token to send, asks the home repository for the home payload and maps that
 * payload to collection types. An error result from the repository is passed on unchanged. Any
 * other result becomes a success, which holds an empty list when there is no payload to map.
 */
package mx.garsanex.storage.home.domain.usecase

import javax.inject.Inject
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.home.data.HomeRepository
import mx.garsanex.storage.home.domain.model.toCollectionTypes
import mx.garsanex.storage.products.domain.CollectionType

class GetHomeDataUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier,
    private val locationAddressRepository: LocationAddressRepository
) {
    suspend fun fetchHomeData(isUpdatedZipCode: Boolean): Result<List<CollectionType>> {
        // A null user here leaves the token empty, so the anonymous id is used below.
        val user = userRepository.getUser().success()
        val zipCode = locationAddressRepository.getZipCode()
        // Falls back to the anonymous analytics id when there is no logged-in user token
        val customerId = user?.jwtToken.orEmpty().ifEmpty { segmentIdentifier.getAnonymousId() }
        val getHome = homeRepository.fetchHome(
            authToken = customerId,
            zipCode = zipCode,
            isUpdatedZipCode = isUpdatedZipCode
        )
        return if (getHome is Result.Error) {
            getHome
        } else {
            Result.Success(getHome.success()?.toCollectionTypes().orEmpty())
        }
    }
}
