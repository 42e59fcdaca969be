/*
 * Passes each place lookup straight to the remote data source and returns its Result unchanged,
 * adding no caching, mapping or error handling of its own.
 */
package mx.garsanex.storage.places.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.places.data.datasource.PlacesRemoteDataSource
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete

class PlacesRepository(
        private val placesRemoteDataSource: PlacesRemoteDataSource) {

    suspend fun fetchPlaces(query: String): Result<List<PlaceAutocomplete>> =
            placesRemoteDataSource.fetchPlaces(query = query)

    suspend fun fetchPlace(placeId: String): Result<Place> =
            placesRemoteDataSource.fetchPlace(placeId = placeId)

    /**
     * Unlike the other two lookups, this one needs the caller's auth token.
     */
    suspend fun searchPlace(authToken: String, cep: String): Result<Place> =
            placesRemoteDataSource.searchPlace(authToken = authToken, cep = cep)
}
