/*
 * Use case that fetches a single place by its id and returns the repository's Result unchanged.
 */
package mx.garsanex.storage.places.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.places.data.PlacesRepository

class GetPlaceUseCase @Inject constructor(private val placesRepository: PlacesRepository)  {

    suspend fun fetchPlace(placeId: String): Result<Place> = placesRepository.fetchPlace(placeId)
}
