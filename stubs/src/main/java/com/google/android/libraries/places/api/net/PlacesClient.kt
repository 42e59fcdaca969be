// Stand-in for Google Places SDK 3.x/4.x (com.google.android.libraries.places:places; Maven Central serves only 6.x, which lacks these members), written from the project's call sites.
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val countries: List<String>,
    val typeFilter: TypeFilter?,
    val sessionToken: AutocompleteSessionToken?
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries = listOf<String>()
        private var typeFilter: TypeFilter? = null
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun setCountry(country: String?): Builder = apply { countries = listOfNotNull(country) }
        fun setTypeFilter(typeFilter: TypeFilter?): Builder = apply { this.typeFilter = typeFilter }
        fun setSessionToken(sessionToken: AutocompleteSessionToken?): Builder = apply { this.sessionToken = sessionToken }
        fun build() = FindAutocompletePredictionsRequest(query, countries, typeFilter, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

/** Answers from a list of places: predictions whose name or address holds the query, places by id. */
internal class InMemoryPlacesClient(private val places: List<Place>) : PlacesClient {

    /**
     * Matches against the places held in memory and ignores the request's countries, type filter
     * and session token, which the Places SDK passes on to Google's Places service.
     */
    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.orEmpty().trim()
        val predictions = places
            .filter { query.isNotEmpty() && (it.name.orEmpty().contains(query, true) || it.address.orEmpty().contains(query, true)) }
            .map { AutocompletePrediction(it.id.orEmpty(), it.name.orEmpty(), it.address.orEmpty()) }
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    /**
     * placeFields is ignored, so the whole stored place comes back; the Places SDK fills only the
     * requested fields and leaves the others null.
     */
    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)))
        return Tasks.forResult(FetchPlaceResponse(place))
    }
}
