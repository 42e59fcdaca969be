package mx.garsanex.account.user.places

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.lazy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PlacesEvents
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result as FlowResult
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.DeleteAddressUseCase
import mx.garsanex.storage.account.address.domain.toAddressList
import mx.garsanex.styling.livedata.Event
import javax.inject.Inject

/**
 * Holds three LiveData streams: the places list state, the delete state, and one-off navigation
 * actions. All of them are written only through value, so they must be set on the main thread.
 */
class PlacesViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserInformationUseCase: IGetUserInformationUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _placesUiModelState = MutableLiveData<PlacesUiModel>()
    val placesUiModelState: LiveData<PlacesUiModel> get() = _placesUiModelState

    private val _deletePlaceUiModelState = MutableLiveData<DeletePlaceUiModel>()
    val deletePlaceUiModelState: LiveData<DeletePlaceUiModel> get() = _deletePlaceUiModelState

    private val _placeActionEvent = MutableLiveData<Event<PlacesActions>>()
    val placeActionEvent: LiveData<Event<PlacesActions>> get() = _placeActionEvent

    /**
     * The configuration is read on first use and kept for the lifetime of this ViewModel, so later
     * changes to the country are not picked up.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }

    fun getPlaces(isRefresh: Boolean = false) {
        // This is emitted before the launch so the loader shows at once. A refresh shows the
        // refresh indicator instead of the full progress, never both.
        emitPlacesUiModelState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.main) {
            // Only the addresses field of the user information is requested.
            val getUserInformationResult = getUserInformationUseCase.getUserInformation(listOf("addresses"))
            // The result is handled on main because the emit helpers set LiveData values directly.
            withContext(coroutinesDispatchers.main) {
                when (getUserInformationResult) {
                    is Result.Success -> getPlacesSuccess(getUserInformationResult.value.addresses.toAddressList())
                    is Result.Error -> getPlacesError(getUserInformationResult.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getPlacesSuccess(addressList: List<Address>) {
        emitPlacesUiModelState(addresses = addressList)
    }

    @VisibleForTesting
    internal fun getPlacesError(throwable: Throwable) {
        throwable.printStackTrace()
        emitPlacesUiModelState(exception = throwable as? Exception ?: Exception(throwable))
    }

    private fun emitPlacesUiModelState(showProgress: Boolean = false,
                                       showRefresh: Boolean = false,
                                       addresses: List<Address>? = null,
                                       exception: Exception? = null) {
        // Each emission is a full snapshot, so any argument left out resets to its default.
        // Emitting addresses or an error therefore also clears both progress flags.
        val placesUiModel = PlacesUiModel(showProgress, showRefresh, addresses, exception)
        _placesUiModelState.value = placesUiModel
    }

    fun deletePlace(id: String) {
        emitDeletePlaceUiModel(showProgress = true)
        // The delete call runs on the io dispatcher, and its outcome is switched back to main
        // before it is emitted.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val deleteAddressResult = deleteAddressUseCase.deleteAddress(id)
            withContext(coroutinesDispatchers.main) {
                when (deleteAddressResult) {
                    is FlowResult.Success -> deletePlaceSuccess(id)
                    is FlowResult.Error -> deletePlaceError(deleteAddressResult.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun deletePlaceSuccess(placeId: String) {
        trackPlacesEvent(PlacesEvents.AddressDeleted)
        // The deleted id is carried in the state so observers know which entry went away.
        emitDeletePlaceUiModel(addressIdDeleted = placeId)
    }

    @VisibleForTesting
    internal fun deletePlaceError(exception: Exception) {
        exception.printStackTrace()
        emitDeletePlaceUiModel(exception = exception)
    }

    private fun emitDeletePlaceUiModel(showProgress: Boolean = false,
                                       addressIdDeleted: String? = null,
                                       exception: Exception? = null) {
        val deletePlaceUiModel = DeletePlaceUiModel(showProgress, addressIdDeleted, exception)
        _deletePlaceUiModelState.value = deletePlaceUiModel
    }

    private fun trackPlacesEvent(placesEvents: PlacesEvents) {
        analyticsUseCase.trackEvent(placesEvents)
    }

    fun loadPlace(address: Address) {
        trackPlacesEvent(PlacesEvents.AddressCreated)
        val placeAction = PlacesActions.LoadPlace(address)
        _placeActionEvent.value = Event(placeAction)
    }

    fun navigateToDeletePlaceDialog(id: String) {
        val placeAction = PlacesActions.DeletePlace(id)
        _placeActionEvent.value = Event(placeAction)
    }

    fun navigateToCreatePlace() {
        // Brazil has its own place form; other countries start from the location picker
        val placeNavigation = when (configuration.countryCode) {
            Country.Brazil.code -> Navigator.PlaceFormBr
            else -> Navigator.PlaceLocation
        }
        val actionPlace = PlacesActions.OpenPlaceForm(placeNavigation)
        _placeActionEvent.value = Event(actionPlace)
    }
}
