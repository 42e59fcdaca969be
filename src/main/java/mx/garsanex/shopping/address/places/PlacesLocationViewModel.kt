/*
 * Drives an address search: typed text becomes debounced autocomplete lookups, a chosen suggestion
 * is fetched as a full place, its zip code is checked, and each outcome is published as a UI model
 * or a navigation event. Network calls run on the io dispatcher and switch back to main before
 * emitting, because LiveData values are set there. The steps chain as searchPlaces, getPlace,
 * getPlaceSuccess, then validZipCode or straight to validZipCodeSuccess. That last step stores
 * lastPlace, which setNewPosition and navigateToPlaceForm read later, and clears shouldSearch so
 * the next searchPlaces call returns early once.
 */
package mx.garsanex.shopping.address.places

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase
import mx.garsanex.storage.account.location.exception.InvalidZipCode
import mx.garsanex.storage.places.domain.GetPlaceUseCase
import mx.garsanex.storage.places.domain.GetPlacesUseCase
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.livedata.Event

class PlacesLocationViewModel @Inject constructor(
    private val getPlacesUseCase: GetPlacesUseCase,
    private val getPlaceUseCase: GetPlaceUseCase,
    private val validZipCodeUseCase: ValidZipCodeUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    companion object {
        /**
         * A shorter query, such as "ab" with length 2, clears the suggestion list instead of
         * calling fetchPlaces.
         */
        private const val MIN_SEARCH_CHARACTERS = 3
        /**
         * Delay in milliseconds before each autocomplete request starts.
         */
        private const val TIME_MILLISECONDS = 190L
    }

    private val _placesAutocompleteUiModelState = MutableLiveData<PlacesAutocompleteUiModel>()
    val placesAutocompleteUiModelState: LiveData<PlacesAutocompleteUiModel>
        get() = _placesAutocompleteUiModelState

    private val _placeUiModelState = MutableLiveData<PlaceUiModel>()
    val placeUiModelState: LiveData<PlaceUiModel>
        get() = _placeUiModelState

    private val _rangeState = MutableLiveData<Boolean>()
    val rangeState: MutableLiveData<Boolean>
        get() = _rangeState

    private val _openPlacesLocationAction = MutableLiveData<Event<PlacesLocationActions>>()
    val openPlacesLocationAction: LiveData<Event<PlacesLocationActions>>
        get() = _openPlacesLocationAction

    private var lastPlace: Place? = null
    /**
     * When false, the next searchPlaces call does nothing; getShouldSearch sets it back to true.
     */
    private var shouldSearch = true

    // Reads the flag and resets it, so a skip applies to one search only.
    private fun getShouldSearch(): Boolean {
        val result = shouldSearch
        shouldSearch = true
        return result
    }

    fun searchPlaces(query: String) {
        if (!getShouldSearch()) return

        // This cancels every child of viewModelScope, so a pending place fetch or zip validation
        // is dropped as well as the previous search.
        cancel()
        // Emitting with all defaults clears progress, the selected place and any error from an
        // earlier selection.
        emitPlaceUiState()
        if (query.length < MIN_SEARCH_CHARACTERS) {
            emitPlacesAutocompleteUiState(listOf())

            return
        }

        // A new keystroke cancels this coroutine while it waits, so only a query left unchanged
        // for 190 ms reaches fetchPlaces.
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Debounce typing before querying.
            delay(TIME_MILLISECONDS)
            val result = getPlacesUseCase.fetchPlaces(query)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> searchPlacesSuccess(result.data)
                    is Result.Error -> searchPlacesError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun searchPlacesSuccess(placesAutocomplete: List<PlaceAutocomplete>) {
        // An empty result emits an empty list, so the previously shown list is cleared.
        if (placesAutocomplete.isNotEmpty()) {
            emitPlacesAutocompleteUiState(placesAutocomplete)
        } else {
            emitPlacesAutocompleteUiState(listOf())
        }
    }

    @VisibleForTesting
    internal fun searchPlacesError(exception: Exception) {
        exception.printStackTrace()
        // No list is passed here, so the model holds a null list plus the exception, which differs
        // from the empty-list success case.
        emitPlacesAutocompleteUiState(exception = exception)
    }

    private fun emitPlacesAutocompleteUiState(
        placesAutocomplete: List<PlaceAutocomplete>? = null,
        exception: Exception? = null
    ) {
        val model = PlacesAutocompleteUiModel(
            placesAutocomplete = placesAutocomplete,
            exception = exception
        )
        _placesAutocompleteUiModelState.value = model
    }

    fun getPlace(placeAutocomplete: PlaceAutocomplete) {
        // Progress is shown first; the success or error emit that follows replaces this model.
        emitPlaceUiState(true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getPlaceUseCase
                .fetchPlace(placeAutocomplete.id)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getPlaceSuccess(
                        result.data,
                        placeAutocomplete
                    )
                    is Result.Error -> getPlaceError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getPlaceSuccess(place: Place, placeAutocomplete: PlaceAutocomplete) {
        // A place with an empty zip code skips validation and is accepted directly.
        if (place.zipCode.isEmpty()) {
            validZipCodeSuccess(place, placeAutocomplete)
            return
        }

        validZipCode(place, placeAutocomplete)
    }

    @VisibleForTesting
    internal fun getPlaceError(exception: Exception) {
        exception.printStackTrace()

        emitPlaceUiState(exception = exception)
    }

    private fun validZipCode(place: Place, placeAutocomplete: PlaceAutocomplete) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = validZipCodeUseCase.validZipCode(
                place.zipCode
            )

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> validZipCodeSuccess(place, placeAutocomplete)
                    is Result.Error -> validZipCodeError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun validZipCodeSuccess(place: Place, placeAutocomplete: PlaceAutocomplete) {
        lastPlace = place
        // Cleared here so the next searchPlaces call is skipped once.
        shouldSearch = false

        emitPlaceUiState(place = place, placeAutocomplete = placeAutocomplete)
        openPlacesLocationAction(PlacesLocationActions.PlaceMap)
    }

    @VisibleForTesting
    internal fun validZipCodeError(exception: Exception) {
        exception.printStackTrace()

        // InvalidZipCode is shown as a place that is not registered; any other exception is passed
        // on as a generic error.
        if (exception is InvalidZipCode) {
            emitPlaceUiState(showPlaceNotRegistered = true)
        } else {
            emitPlaceUiState(exception = exception)
        }
    }

    private fun emitPlaceUiState(
        showProgress: Boolean = false,
        place: Place? = null,
        placeAutocomplete: PlaceAutocomplete? = null,
        showPlaceNotRegistered: Boolean = false,
        exception: Exception? = null
    ) {
        val model = PlaceUiModel(
            showProgress = showProgress,
            place = place,
            placeAutocomplete = placeAutocomplete,
            showPlaceNotRegistered = showPlaceNotRegistered,
            exception = exception
        )
        _placeUiModelState.value = model
    }

    fun validateRange(distance: Float) {
        // The check is strictly greater than 500, so a distance of exactly 500 yields false and
        // 500.1 yields true.
        _rangeState.value = distance > 500
    }

    fun setNewPosition(latitude: Double, longitude: Double) {
        // The stored place is changed in place; before any successful selection lastPlace is null
        // and both lines do nothing.
        lastPlace?.latitude = latitude
        lastPlace?.longitude = longitude
    }

    fun navigateToPlacesLocation() {
        emitPlaceUiState()
        openPlacesLocationAction(PlacesLocationActions.PlacesLocation)
    }

    /**
     * Returns null and emits nothing when no place has been selected yet.
     */
    fun navigateToPlaceForm() = lastPlace?.let { place ->
        openPlacesLocationAction(PlacesLocationActions.PlaceForm(place))
    }

    private fun openPlacesLocationAction(placesLocationActions: PlacesLocationActions) {
        _openPlacesLocationAction.value = Event(placesLocationActions)
    }

    private fun cancel() {
        // Only the child jobs are cancelled; the scope itself stays active, so later launches
        // still run.
        viewModelScope.coroutineContext.cancelChildren()
    }
}
