/*
 * Fetches address data from two backends: the Google Places SDK for autocomplete predictions and
 * place details, and a GraphQL query for postal-code (cep) lookup. Each Places call wraps the SDK
 * Task in suspendCoroutine, so the coroutine suspends until one of the listeners resumes it.
 * Success maps the response to domain models. Failure and cancellation both resume with
 * Result.Error holding a fresh PlacesException, so callers cannot tell the two apart. Autocomplete
 * requests all reuse the single session token injected at construction.
 */
package mx.garsanex.storage.places.data.datasource

import com.apollographql.apollo3.ApolloClient
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place as GooglePlace
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.storage.account.FetchCepQuery
import mx.garsanex.storage.places.data.model.toPlace
import mx.garsanex.storage.places.data.model.toPlaceAutocomplete
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete

class PlacesRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val placesClient: PlacesClient,
    private val autocompleteSessionToken: AutocompleteSessionToken,
    private val configurationProvider: ConfigurationProvider) {

    suspend fun fetchPlaces(query: String): Result<List<PlaceAutocomplete>> = suspendCoroutine { continuation ->
        val request = buildFindAutocompletePredictionsRequest(query = query)
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                continuation.resume(Result.Success(data = response.autocompletePredictions.map { it.toPlaceAutocomplete() }))
            }
            .addOnFailureListener { continuation.resume(Result.Error(exception = PlacesException())) }
            .addOnCanceledListener { continuation.resume(Result.Error(exception = PlacesException())) }
    }

    /**
     * The country is read from the configuration on every call, so a configuration change affects
     * the next request. TypeFilter.ADDRESS limits predictions to addresses. Reusing one session
     * token groups these queries into one Places session.
     */
    private fun buildFindAutocompletePredictionsRequest(query: String): FindAutocompletePredictionsRequest =
        FindAutocompletePredictionsRequest.builder()
            .setCountry(configurationProvider.configuration.getCountry().code)
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(autocompleteSessionToken)
            .setQuery(query)
            .build()

    suspend fun fetchPlace(placeId: String): Result<Place> = suspendCoroutine { continuation ->
        val request = buildFetchPlaceRequest(placeId = placeId)
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                continuation.resume(value = Result.Success(data = response.place.toPlace()))
            }
            .addOnFailureListener { continuation.resume(Result.Error(exception = PlacesException())) }
            .addOnCanceledListener { continuation.resume(Result.Error(exception = PlacesException())) }
    }

    /**
     * Only the ID, address components and coordinates are requested. If toPlace reads any other
     * field, that field must also be added here.
     */
    private fun buildFetchPlaceRequest(placeId: String): FetchPlaceRequest =
            FetchPlaceRequest.newInstance(placeId,
                    listOf(
                            GooglePlace.Field.ID,
                            GooglePlace.Field.ADDRESS_COMPONENTS,
                            GooglePlace.Field.LAT_LNG))

    suspend fun searchPlace(authToken: String, cep: String): Result<Place> {
        // The token is sent as the raw Authorization header value, with nothing prepended here.
        val data = apolloClient.fetch(FetchCepQuery(cep), mutableMapOf("Authorization" to authToken))
        // If any step in this chain gives null, the result falls back to Result.Error built from
        // data.error(). That covers no success data, no searchCep, no cepFragment, or toPlace
        // yielding null.
        return data.success()?.searchCep?.cepFragment?.toPlace()?.let { Result.Success(data = it) }
            ?: Result.Error(exception = data.error())
    }
}
