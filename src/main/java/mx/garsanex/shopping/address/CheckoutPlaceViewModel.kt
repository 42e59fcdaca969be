/*
 * Runs the checkout step where the user picks a delivery address: it loads the saved addresses,
 * follows the address the user currently picks and sends that pick to the checkout before the flow
 * goes on. getPlaces fills the list and preselects a default, setCandidatePlace and addPlace
 * change the pick, and validatePlace either goes straight to completeStep or calls the set-address
 * use case first. Two addresses are kept apart: the candidate the user chose and the selected one
 * the server accepted. Results go out through four LiveData streams that are set with .value, so
 * coroutines switch from the io to the main dispatcher before they write.
 */
package mx.garsanex.shopping.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.shopping.toSingleCheckoutUi
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.address.domain.ISetAddressUseCase
import mx.garsanex.mobile.features.shopping.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.findAndSelectAddressById
import mx.garsanex.storage.account.address.domain.getDefaultAddress
import mx.garsanex.storage.account.address.domain.toAddressList
import mx.garsanex.storage.account.address.domain.toLocationAddress
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.livedata.Event

/**
 * The injected use cases do the network and storage work; the dispatchers let each coroutine leave
 * the main thread and come back to it.
 */
class CheckoutPlaceViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserInformationUseCase: IGetUserInformationUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val setAddressUseCase: ISetAddressUseCase,
    internal val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Null until a set-address request succeeds, and always set together with
     * selectedPlace.
     */
    private var singleCheckoutUi: SingleCheckoutUi? = null
    /**
     * The address the server last accepted for this checkout. It is only replaced after a
     * successful set-address call, so an empty id means nothing has been confirmed yet.
     */
    private var selectedPlace: Address = Address.empty()
    /**
     * The address the user has currently picked but not yet sent. validatePlace compares it with
     * selectedPlace.
     */
    private var candidatePlace: Address = Address.empty()

    /**
     * Every emission replaces the whole model, so any field the caller leaves out falls back to
     * its default (for example, addresses becomes null).
     */
    private val _checkoutPlacesUiModelState = MutableLiveData<CheckoutPlacesUiModel>()
    val checkoutPlacesUiModelState: LiveData<CheckoutPlacesUiModel>
        get() = _checkoutPlacesUiModelState

    /**
     * Each state is wrapped in a new Event, so two identical states still arrive as separate
     * values.
     */
    private val _checkoutSetPlaceUiModelState = MutableLiveData<Event<CheckoutSetPlaceUiModel>>()
    val checkoutSetPlaceUiModelState: LiveData<Event<CheckoutSetPlaceUiModel>> get() = _checkoutSetPlaceUiModelState

    /**
     * Carries an address that was just created so the screen can add it to its list.
     */
    private val _addPlaceToList = MutableLiveData<Event<Address>>()
    val addPlaceToList: LiveData<Event<Address>>
        get() = _addPlaceToList

    /**
     * Carries the navigation requests made by navigateToPlaceForm and navigateToCart.
     */
    private val _navigateToCheckoutPlaceActions = MutableLiveData<Event<CheckoutPlaceActions>>()
    val navigateToCheckoutPlaceActions: LiveData<Event<CheckoutPlaceActions>>
        get() = _navigateToCheckoutPlaceActions

    /**
     * Read from the provider on first use only, then kept for the life of the view model.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * Shows progress right away, then loads the addresses off the main thread and reports success
     * or error on the main dispatcher.
     */
    fun getPlaces() {
        emitCheckoutPlacesUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Asks only for the addresses part of the user information.
            val placesResult =
                getUserInformationUseCase.getUserInformation(listOf("addresses"))
            // The stored location is only looked up when the addresses were loaded
            val placeId =
                if (placesResult is Result.Success) locationAddressUseCase.getLocationAddress().id
                else String.empty()
            withContext(coroutinesDispatchers.main) {
                when (placesResult) {
                    is Result.Success -> getPlacesSuccess(placesResult.value.addresses.toAddressList(), placeId)
                    is Result.Error -> getPlacesError(placesResult.exception)
                }
            }
        }
    }

    /**
     * Marks the stored location's address in the list and takes its position. The candidate
     * becomes the list's default address, and the continue button is enabled only when that
     * candidate has a non-empty id.
     */
    private fun getPlacesSuccess(addresses: List<Address>, placeId: String) {
        val selectedPlacePosition = addresses.findAndSelectAddressById(placeId)
        // With an empty list the candidate keeps whatever value it already had.
        if(addresses.isNotEmpty()) {
            candidatePlace = addresses.getDefaultAddress()
        }
        emitCheckoutPlacesUiState(
            enableContinueButton = candidatePlace.id.isNotEmpty(),
            addresses = addresses,
            selectedPlacePosition = selectedPlacePosition
        )
    }

    /**
     * The Throwable is wrapped in an Exception because the UI model's field is typed Exception.
     */
    private fun getPlacesError(exception: Throwable) {
        exception.printStackTrace()
        emitCheckoutPlacesUiState(exception = Exception(exception))
    }

    private fun emitCheckoutPlacesUiState(
        showProgress: Boolean = false,
        enableContinueButton: Boolean = false,
        addresses: List<Address>? = null,
        selectedPlacePosition: Int? = null,
        exception: Exception? = null
    ) {
        // selectedPlacePosition and addresses stay null unless a successful load passes them in.
        val checkoutPlacesUiModel = CheckoutPlacesUiModel(
            showProgress = showProgress,
            enableContinueButton = enableContinueButton,
            addresses = addresses,
            selectedPlacePosition = selectedPlacePosition,
            exception = exception
        )
        _checkoutPlacesUiModelState.value = checkoutPlacesUiModel
    }

    /**
     * Example: if the selected id is "7" and the candidate id is "7", the step completes with no
     * request; if the candidate id is "9", the checkout is updated first.
     */
    fun validatePlace(checkoutId: String) {
        // No request is needed when the candidate is already the checkout's place
        if (selectedPlace.id.isNotEmpty() && selectedPlace.id == candidatePlace.id)
            completeStep()
        else updateCheckoutPlace(checkoutId)
    }

    private fun updateCheckoutPlace(checkoutId: String) {
        emitCheckoutSetPlaceUiState(showProgress = true)
        // Captured before the coroutine starts, so a new pick made while the request is running
        // does not change which address gets stored and selected.
        val place = candidatePlace
        viewModelScope.launch(coroutinesDispatchers.io) {
            val body = SetAddressRequestBody(place.id, checkoutId)
            when (val result = setAddressUseCase.setAddress(body)) {
                is Result.Success -> {
                    // The location is stored before selectedPlace changes. If storing throws,
                    // selectedPlace stays as it was.
                    storeLocationPlace(place)
                    selectedPlace = place
                    updateCheckoutPlaceSuccess(result.value.toSingleCheckoutUi())
                }
                is Result.Error -> updateCheckoutPlaceError(result.exception)
            }
        }
    }

    /**
     * Runs on the io dispatcher. The caller stores the location and updates selectedPlace before
     * completing, so a later validatePlace with the same candidate skips the request.
     */
    private suspend fun updateCheckoutPlaceSuccess(singleCheckoutUi: SingleCheckoutUi) {
        this.singleCheckoutUi = singleCheckoutUi
        withContext(coroutinesDispatchers.main) {
            completeStep()
        }
    }

    /**
     * Switches to main because emitting sets LiveData.value.
     */
    private suspend fun updateCheckoutPlaceError(exception: Throwable) = withContext(coroutinesDispatchers.main) {
        exception.printStackTrace()
        emitCheckoutSetPlaceUiState(exception = exception)
    }

    /**
     * Converts the address to the location model and saves it, so the next getPlaces can mark this
     * address by its id.
     */
    private suspend fun storeLocationPlace(address: Address) {
        val locationAddress = address.toLocationAddress()
        locationAddressUseCase.storeLocationAddress(locationAddress)
    }

    /**
     * Hands the checkout data from the last successful set-address call to the shared singleton
     * and clears the address and slots components by name. Analytics run after these calls, and
     * the success state is emitted last.
     */
    fun completeStep() {
        SharedCheckoutSingleton.getInstance().loadAddress(singleCheckoutUi)
        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("addressComponent")
        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("slotsComponent")
        trackSingleStepCompleted()
        emitCheckoutSetPlaceUiState(isShippingAddressSuccess = true)
    }

    /**
     * Default arguments mean an emitted error has no progress shown and no success flag set.
     */
    private fun emitCheckoutSetPlaceUiState(
        showProgress: Boolean = false,
        isShippingAddressSuccess: Boolean = false,
        exception: Throwable? = null
    ) {
        val checkoutSetPlaceUiModel = CheckoutSetPlaceUiModel(
            showProgress = showProgress,
            isShippingAddressSuccess = isShippingAddressSuccess,
            exception = exception
        )
        _checkoutSetPlaceUiModelState.value = Event(checkoutSetPlaceUiModel)
    }

    /**
     * The candidate is set before the list event, so the places state with the button enabled is
     * emitted first.
     */
    fun addPlace(address: Address) {
        setCandidatePlace(address)
        _addPlaceToList.value = Event(address)
    }

    fun setCandidatePlace(address: Address) {
        candidatePlace = address
        emitCheckoutPlacesUiState(enableContinueButton = true)
    }

    /**
     * Example: when the configured country code equals Brazil's code, the Brazil-specific form
     * opens; every other country gets the location screen.
     */
    fun navigateToPlaceForm() {
        val navigateView: NavigateView = if (configuration.countryCode == Country.Brazil.code) Navigator.PlaceFormBr
        else Navigator.PlaceLocation
        _navigateToCheckoutPlaceActions.value = Event(CheckoutPlaceActions.OpenPlaceForm(navigateView))
    }

    fun navigateToCart() {
        _navigateToCheckoutPlaceActions.value = Event(CheckoutPlaceActions.OpenCart)
    }

    /**
     * The cart is fetched on io. If the cart, its context or its checkoutId is missing, the event
     * is sent with an empty cart id.
     */
    fun trackStepViewed() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val cart = getCartUseCase.getCartV2().success()
            val checkoutId = cart?.context?.checkoutId ?: ""
            withContext(coroutinesDispatchers.main) {
                analyticsUseCase.trackEvent(
                    CheckoutEvents.CheckoutStepViewed(
                        propertyCheckoutStep = PropertyCheckoutStep.SELECT_ADDRESS,
                        propertyCartId = PropertyCartId(checkoutId),
                        propertyVersion = PropertyVersion.V2
                    )
                )
            }
        }
    }

    /**
     * Sends nothing when the shared singleton has no completed-step data. Its values are passed
     * through as the event's general properties.
     */
    private fun trackSingleStepCompleted() {
        val checkoutStepCompleted = SharedCheckoutSingleton.getInstance().singleCheckoutUi?.checkoutStepCompleted
        if(checkoutStepCompleted != null) {
            val selectedPayment = SharedCheckoutSingleton.getInstance().selectedPaymentMethod
            // The empty string covers both cases: no selected payment method, and a method whose
            // derived name is null.
            val paymentMethod = selectedPayment?.let {
                createPropertyPaymentMethod(it)
            } ?: ""
            analyticsUseCase.trackEvent(
                CheckoutEvents.CheckoutStepCompleted(
                    propertyPaymentGateway = PropertyPaymentGateway(selectedPayment?.gatewayEnum?.gateway ?: ""),
                    propertyPaymentMethod = PropertyPaymentMethod(paymentMethod),
                    generalProperties = checkoutStepCompleted.values
                )
            )
        }
    }

    // Adyen payments are reported by card brand, the others by gateway name
    private fun createPropertyPaymentMethod(paymentMethod: PaymentMethod): String? =
        if (paymentMethod.gatewayEnum == GatewayEnum.ADYEN) paymentMethod.brand
        else paymentMethod.gatewayEnum.gateway
}
