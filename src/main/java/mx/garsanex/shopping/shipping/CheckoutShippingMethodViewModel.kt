/*
 * Runs the shipping-method step of checkout: it loads delivery slots for a checkout token and the
 * stored zip code, then saves the slot the user picks. Each network call runs on the IO
 * dispatcher, and its result handler switches to the main dispatcher before it changes state or
 * sends analytics. Screen state for delivery dates lives in a StateFlow that each emit replaces as
 * a whole. Each slot-save outcome is posted on LiveData as a new Event. storeZipCode has to run
 * before fetchDeliveryDates, or the request is sent with an empty zip.
 */
package mx.garsanex.shopping.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.shopping.toSingleCheckoutUi
import mx.garsanex.compose.shipping.CheckoutShippingMethodUi
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.DeliverySlots
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase
import mx.garsanex.storage.tracking.domain.TrackingEvent
import mx.garsanex.styling.livedata.Event

class CheckoutShippingMethodViewModel @Inject constructor(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    internal val setSlotUseCase: ISetSlotUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Null until the first emit. After that, each emit holds a complete model, so any field not
     * passed falls back to its default (progress off, continue button disabled, no shipping UI, no
     * exception).
     */
    private val _checkoutDeliveryDateUiModelState = MutableStateFlow<CheckoutDeliveryDatesUiModel?>(null)
    val checkoutDeliveryDateUiModelState: StateFlow<CheckoutDeliveryDatesUiModel?> = _checkoutDeliveryDateUiModelState

    /**
     * A new Event instance wraps every slot-save outcome, whether success or failure.
     */
    private val _checkoutSetSlotUiModelState = MutableLiveData<Event<CheckoutSetSlotUiModel>>()
    val checkoutSetSlotUiModelState: LiveData<Event<CheckoutSetSlotUiModel>> = _checkoutSetSlotUiModelState

    /**
     * Read when fetchDeliveryDates launches its request, so only a zip stored before that call is
     * sent.
     */
    private var currentZipCode: String = String.empty()

    /**
     * Set from each successful delivery-dates response. While the viewed payload is null,
     * trackStepViewed sends no event.
     */
    private var checkoutStepViewedTracking: TrackingEvent? = null
    private var checkoutStepCompletedTracking: TrackingEvent? = null

    fun storeZipCode(zipCode: String) {
        currentZipCode = zipCode
    }

    fun fetchDeliveryDates(checkoutToken: String) {
        emitCheckoutDeliveryDatesUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Both branches switch back to main, so state and tracking are only written there,
            // never from the IO thread.
            when (val result = getDeliveryDatesUseCase.getDeliveryDates(checkoutToken, zipCode = currentZipCode)) {
                is Result.Success -> withContext(coroutinesDispatchers.main) { getDeliveryDatesSuccess(deliveryDates = result.data) }
                is Result.Error -> withContext(coroutinesDispatchers.main) { getDeliveryDatesError(exception = result.exception) }
            }
        }
    }

    /**
     * The tracking payloads are stored before trackStepViewed reads them, so every successful
     * fetch reports a step-viewed event again.
     */
    internal fun getDeliveryDatesSuccess(deliveryDates: DeliverySlots) {
        checkoutStepViewedTracking = deliveryDates.checkoutStepViewed
        checkoutStepCompletedTracking = deliveryDates.checkoutStepCompleted
        trackStepViewed()

        // enableContinueButton is not passed here, so it keeps its default of false.
        emitCheckoutDeliveryDatesUiState(
            showProgress = false,
            checkoutShippingMethodUi = deliveryDates.toCheckoutShippingMethodUi()
        )
    }

    /**
     * Emits only the exception, with progress off. Any shipping methods shown earlier are replaced
     * by a model with no shipping UI.
     */
    internal fun getDeliveryDatesError(exception: Exception) {
        exception.printStackTrace()
        emitCheckoutDeliveryDatesUiState(exception = exception)
    }

    fun updateShippingMethod(shippingId: String, selectedDeliveryDate: String, checkoutId: String) {
        // Progress is shown on the delivery-dates state while the save runs. setSlotError resets
        // it, but setSlotSuccess emits only on the set-slot LiveData.
        emitCheckoutDeliveryDatesUiState(showProgress = true)
        setSlot(
            shippingId = shippingId,
            selectedDeliveryDate = selectedDeliveryDate,
            checkoutId = checkoutId
        )
    }

    private fun setSlot(shippingId: String, selectedDeliveryDate: String, checkoutId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val setSlotRequestBody = SetSlotRequestBody(
                shippingMethodId = shippingId,
                deliveryDate = selectedDeliveryDate,
                checkoutId = checkoutId
            )
            // This use case returns a different Result type whose success carries value instead of
            // data, which is why it is fully qualified.
            when (val result = setSlotUseCase.setSlot(setSlotRequestBody)) {
                is mx.garsanex.mobile.core.result.Result.Success -> withContext(coroutinesDispatchers.main) { setSlotSuccess(checkout = result.value) }
                is mx.garsanex.mobile.core.result.Result.Error -> withContext(coroutinesDispatchers.main) { setSlotError(exceptions = result.exception) }
            }
        }
    }

    internal fun setSlotSuccess(checkout: Checkout) {
        // The updated checkout goes into the shared singleton before tracking runs, so
        // trackSingleStepCompleted reads singleCheckoutUi after this loadSlots call.
        SharedCheckoutSingleton.getInstance().loadSlots(singleCheckoutUi = checkout.toSingleCheckoutUi())
        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent(emptyComponent = "slotsComponent")

        trackSingleStepCompleted()
        emitCheckoutSetSlot(isSetSlotSuccess = true)
    }

    internal fun setSlotError(exceptions: Throwable) {
        exceptions.printStackTrace()
        // Called with all defaults, this clears progress and the shipping UI from the
        // delivery-dates state before the error is posted on the set-slot channel.
        emitCheckoutDeliveryDatesUiState()
        emitCheckoutSetSlot(exceptions = exceptions)
    }

    private fun emitCheckoutDeliveryDatesUiState(
        showProgress: Boolean = false,
        enableContinueButton: Boolean = false,
        checkoutShippingMethodUi: CheckoutShippingMethodUi? = null,
        exception: Exception? = null
    ) {
        // Every argument the caller leaves out is reset rather than kept from the previous state.
        val checkoutDeliveryDatesUiModel = CheckoutDeliveryDatesUiModel(
            showProgress = showProgress,
            enableContinueButton = enableContinueButton,
            checkoutShippingMethodUi = checkoutShippingMethodUi,
            exception = exception,
        )
        _checkoutDeliveryDateUiModelState.value = checkoutDeliveryDatesUiModel
    }

    private fun emitCheckoutSetSlot(
        showProgress: Boolean = false,
        isSetSlotSuccess: Boolean = false,
        exceptions: Throwable? = null
    ) {
        _checkoutSetSlotUiModelState.value = Event(
            CheckoutSetSlotUiModel(
                showProgress = showProgress,
                isSetSlotSuccess = isSetSlotSuccess,
                exception = exceptions
            )
        )
    }

    private fun trackStepViewed() {
        // The step and version are fixed constants; only the general properties come from the
        // stored response.
        checkoutStepViewedTracking?.let { checkoutStepViewed ->
            analyticsUseCase.trackEvent(
                analyticsEventsValue = CheckoutEvents.CheckoutStepViewed(
                    propertyCheckoutStep = PropertyCheckoutStep.SELECT_SHIPPING_METHOD,
                    propertyVersion = PropertyVersion.V2,
                    generalProperties = checkoutStepViewed.values
                )
            )
        }
    }

    private fun trackSingleStepCompleted() {
        // No event is sent when the singleton has no step-completed data. When no payment method
        // is selected, the gateway and method properties are both empty strings.
        SharedCheckoutSingleton.getInstance().singleCheckoutUi?.checkoutStepCompleted?.let { checkoutStepCompleted ->
            val paymentMethod: PaymentMethod? = SharedCheckoutSingleton.getInstance().selectedPaymentMethod
            val propertyPaymentMethod = paymentMethod?.let { createPropertyPaymentMethod(it) } ?: String.empty()
            analyticsUseCase.trackEvent(
                analyticsEventsValue = CheckoutEvents.CheckoutStepCompleted(
                    propertyPaymentGateway = PropertyPaymentGateway(paymentMethod?.gatewayEnum?.gateway ?: String.empty()),
                    propertyPaymentMethod = PropertyPaymentMethod(propertyPaymentMethod),
                    generalProperties = checkoutStepCompleted.values
                )
            )
        }
    }

    // Adyen payments are reported by card brand, all others by gateway name.
    private fun createPropertyPaymentMethod(paymentMethod: PaymentMethod): String {
        // For any gateway other than ADYEN, this returns the same gateway string that
        // trackSingleStepCompleted also sends as the gateway property, so both properties carry
        // one value. For ADYEN, the method property gets the card brand instead.
        return if (paymentMethod.gatewayEnum == GatewayEnum.ADYEN) {
            paymentMethod.brand
        } else {
            paymentMethod.gatewayEnum.gateway
        }
    }
}
