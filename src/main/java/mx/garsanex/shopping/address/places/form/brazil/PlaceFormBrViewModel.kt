/*
 * Looks up a Brazilian postal code and publishes each step as a UI state wrapped in an event. The
 * code is validated first, and then a progress state is emitted. The lookup runs on the IO
 * dispatcher, and its success or error is posted back on the main dispatcher.
 */
package mx.garsanex.shopping.address.places.form.brazil

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.android.zipcode.ui.ZipCodeExceptionHandler
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.storage.places.domain.GetPlacesUseCase
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.styling.livedata.Event

class PlaceFormBrViewModel @Inject constructor(
    private val getPlacesUseCase: GetPlacesUseCase,
    private val zipCodeExceptionHandler: ZipCodeExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _placeFormBrUiModelState = MutableLiveData<Event<PlaceFormBrUiModel>>()
    val placeFormBrUiModelState: LiveData<Event<PlaceFormBrUiModel>> get() = _placeFormBrUiModelState

    fun searchPlace(cep: String) {
        // A non-null result from the handler means the code is invalid, so its exception is
        // emitted and no progress state or lookup follows.
        zipCodeExceptionHandler.isInvalidZipCode(Country.Brazil, cep)?.also {
            emitPlaceFormBrUiModel(exception = it)
            return
        }

        emitPlaceFormBrUiModel(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getPlacesUseCase.searchPlace(cep)
            // setValue must be called on the main thread, so the result is switched back to the
            // main dispatcher before any state is emitted.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> searchPlaceSuccess(result.data)
                    is Result.Error -> searchPlaceError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun searchPlaceSuccess(place: Place) {
        emitPlaceFormBrUiModel(place = place)
    }

    @VisibleForTesting
    internal fun searchPlaceError(exception: Exception) {
        exception.printStackTrace()
        emitPlaceFormBrUiModel(exception = exception)
    }

    /**
     * Every emit builds a whole state from defaults, so any field not passed is cleared. For
     * example, a success has showProgress false and exception null, which hides the spinner.
     */
    private fun emitPlaceFormBrUiModel(
        showProgress: Boolean = false,
        place: Place? = null,
        exception: Exception? = null
    ) {
        _placeFormBrUiModelState.setValue(
            Event(
                PlaceFormBrUiModel(
                    showProgress = showProgress,
                    place = place,
                    exception = exception
                )
            )
        )
    }
}
