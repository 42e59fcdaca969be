/*
 * Place lookup use cases. Free-text queries go straight to the places repository. A CEP search
 * first gets the user from the user repository and sends that user's JWT token along with the CEP.
 */
package mx.garsanex.storage.places.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.places.data.PlacesRepository

class GetPlacesUseCase @Inject constructor(private val placesRepository: PlacesRepository,
                                           private val userRepository: UserRepository) {

    suspend fun fetchPlaces(query: String) = placesRepository.fetchPlaces(query)

    suspend fun searchPlace(cep: String): Result<Place> {
        val userResult = userRepository.getOrFetchUser()
        // A failed user lookup is passed on without searching
        if (userResult is Result.Error) return userResult
        // If the success holds no user or no token, an empty string is still passed to the
        // repository with the CEP.
        return userResult.success()?.jwtToken.orEmpty().let {
            placesRepository.searchPlace(it, cep)
        }
    }
}
