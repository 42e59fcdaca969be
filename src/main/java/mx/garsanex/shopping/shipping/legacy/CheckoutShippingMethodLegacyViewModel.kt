/*
 * Drives the shipping-method checkout step: it loads delivery dates for a postal code, pairs them
 * with the loyalty club user's state, and publishes screen state through LiveData. Network work
 * runs on the io dispatcher and switches to main before any LiveData is written. The screen hands
 * over a checkout with loadCheckout, the user picks a day with setNewDeliveryDay, which records
 * the shipping id, and a date with setCandidateDeliveryDate. updateShippingMethod then sends both
 * unless that date is already saved. A successful update replaces the stored checkout and either
 * triggers confirmation navigation or emits the checkout to the screen.
 */
package mx.garsanex.shopping.shipping.legacy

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
import mx.garsanex.analytics.domain.properties.PropertyShippingMethod
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.internationalization.rules.checkoutConfigRules
import mx.garsanex.internationalization.rules.loyaltyConfigRules
import mx.garsanex.shopping.shipping.CheckoutDeliveryDatesLegacyUiModel
import mx.garsanex.shopping.shipping.CheckoutUpdateShippingMethodUiModel
import mx.garsanex.shopping.shipping.DeliveryDayLegacyUiModel
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase
import mx.garsanex.storage.checkout.domain.UpdateCheckoutShippingMethodUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.styling.livedata.Event

class CheckoutShippingMethodLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val updateCheckoutShippingMethodUseCase: UpdateCheckoutShippingMethodUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set only by setNewDeliveryDay and sent in the update call, so it stays empty if no day was
     * chosen first.
     */
    private var shippingId: String = String.empty()
    /**
     * Date confirmed by the last successful update; getDeliveryDates clears it, so reloading dates
     * always forces a new update call.
     */
    private var selectedDeliveryDate: String = String.empty()
    /**
     * Latest date the user picked; updateShippingMethod compares it with selectedDeliveryDate.
     */
    internal var candidateDeliveryDate: String = String.empty()
    /**
     * Empty until loadCheckout runs and replaced after each successful update; its id gates both
     * analytics events.
     */
    private var currentCheckout: Checkout = Checkout.empty()

    private val _loyaltyConfigRulesUiModelState: MutableLiveData<LoyaltyConfigurationRules> = MutableLiveData()
    val loyaltyConfigRulesUiModelState: LiveData<LoyaltyConfigurationRules>
        get() = _loyaltyConfigRulesUiModelState

    private val _checkoutDeliveryDateLegacyUiModelState: MutableLiveData<CheckoutDeliveryDatesLegacyUiModel> = MutableLiveData()
    val checkoutDeliveryDateLegacyUiModelState: LiveData<CheckoutDeliveryDatesLegacyUiModel>
        get() = _checkoutDeliveryDateLegacyUiModelState

    private val _checkoutDeliveryDayLegacyState: MutableLiveData<Event<DeliveryDayLegacyUiModel>> = MutableLiveData()
    val checkoutDeliveryDayLegacyState: LiveData<Event<DeliveryDayLegacyUiModel>>
        get() = _checkoutDeliveryDayLegacyState

    private val _navigateToConfirmationOrder: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateToConfirmationOrder: LiveData<Event<Unit>>
        get() = _navigateToConfirmationOrder

    private val _checkoutUpdateShippingMethodUiModelState: MutableLiveData<Event<CheckoutUpdateShippingMethodUiModel>> =
        MutableLiveData()
    val checkoutUpdateShippingMethodUiModelState: LiveData<Event<CheckoutUpdateShippingMethodUiModel>>
        get() = _checkoutUpdateShippingMethodUiModelState

    private val _navigateToDetailsGreenRoute: MutableLiveData<Event<Int>> = MutableLiveData<Event<Int>>()
    val navigateToDetailsGreenRoute: LiveData<Event<Int>>
        get() = _navigateToDetailsGreenRoute

    /**
     * Read once on first use, so later changes to the provider's configuration are not seen here.
     */
    private val configuration by lazy { configurationProvider.configuration }

    /**
     * Must run before trackStepViewed, otherwise the checkout id is empty and no event is sent.
     */
    fun loadCheckout(checkout: Checkout) {
        currentCheckout = checkout
    }

    // Publishes the loyalty rules taken from the current configuration.
    fun getConfiguration() {
        _loyaltyConfigRulesUiModelState.value = configuration.loyaltyConfigRules()
    }

    /**
     * Emits the progress state with value on the calling thread, so this must be called from main.
     * The dates request runs first, then the loyalty user request; a failure in either ends in the
     * error state.
     */
    fun getDeliveryDates(postalCode: String) {
        selectedDeliveryDate = String.empty()
        emitCheckoutDeliveryDatesUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = getDeliveryDatesUseCase.getDeliveryDatesLegacy(postalCode)) {
                is Result.Success -> {
                    fetchLoyaltyClubUser(result.data)
                }

                is Result.Error -> {
                    deliveryDatesError(result.exception)
                }
            }
        }
    }

    /**
     * Runs only after the dates succeed; if this request fails, the fetched dates are dropped and
     * only the error is shown.
     */
    private suspend fun fetchLoyaltyClubUser(deliveryDates: List<DeliveryDayLegacy>) {
        when (val result = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()) {
            is Result.Success -> {
                deliveryDatesSuccess(deliveryDates, result.data)
            }

            is Result.Error -> {
                deliveryDatesError(result.exception)
            }
        }
    }

    private suspend fun deliveryDatesSuccess(
        deliveryDates: List<DeliveryDayLegacy>,
        loyaltyUserState: LoyaltyUserState
    ) {
        // The label is resolved on the io thread, before the switch to main for the emit.
        val stringResource = Text.StringResource(getLoyaltyClubLabelText(loyaltyUserState))
        withContext(coroutinesDispatchers.main) {
            emitCheckoutDeliveryDatesUiState(
                deliveryDates = deliveryDates,
                loyaltyClubState = loyaltyUserState.loyaltyUserInfo.loyaltyClubState,
                loyaltyClubSendFreeText = stringResource
            )
        }
    }

    /**
     * Returns a string resource id: a joined user gets loyaltyClubAlwaysSendFree, any other user
     * gets loyaltyClubSendFree.
     */
    private fun getLoyaltyClubLabelText(loyaltyUserState: LoyaltyUserState): Int {
        val rules = configuration.loyaltyConfigRules()
        return if (loyaltyUserState.isLoyaltyClubJoined()) {
            rules.loyaltyClubAlwaysSendFree
        } else {
            rules.loyaltyClubSendFree
        }
    }

    /**
     * The resulting state carries only the exception, with no progress and null dates.
     */
    private suspend fun deliveryDatesError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitCheckoutDeliveryDatesUiState(exception = exception)
        }
    }

    /**
     * The index comes from indexOfFirst, so hours [unavailable, available, available] give 1 and a
     * day with no available hour gives -1. The follow-up emit uses defaults, which turns the
     * continue button off until a candidate date is set.
     */
    fun setNewDeliveryDay(deliveryDayLegacy: DeliveryDayLegacy) {
        shippingId = deliveryDayLegacy.shippingMethodId
        _checkoutDeliveryDayLegacyState.value =
            Event(
                DeliveryDayLegacyUiModel(
                    deliveryDayLegacy,
                    deliveryDayLegacy.hours.indexOfFirst { it.available }
                )
            )
        emitCheckoutDeliveryDatesUiState()
    }

    fun setCandidateDeliveryDate(deliveryDate: String) {
        candidateDeliveryDate = deliveryDate
        emitCheckoutDeliveryDatesUiState(enableContinueButton = true)
    }

    /**
     * Each call replaces the whole model, so any field not passed falls back to its default;
     * setCandidateDeliveryDate, for example, emits null dates. Writing value requires the main
     * thread.
     */
    private fun emitCheckoutDeliveryDatesUiState(
        showProgress: Boolean = false,
        enableContinueButton: Boolean = false,
        deliveryDates: List<DeliveryDayLegacy>? = null,
        loyaltyClubState: LoyaltyClubState? = null,
        loyaltyClubSendFreeText: Text? = null,
        exception: Exception? = null
    ) {
        _checkoutDeliveryDateLegacyUiModelState.value = CheckoutDeliveryDatesLegacyUiModel(
            showProgress = showProgress,
            enableContinueButton = enableContinueButton,
            deliveryDates = deliveryDates,
            loyaltyClubState = loyaltyClubState,
            loyaltyClubSendFreeText = loyaltyClubSendFreeText,
            exception = exception
        )
    }

    /**
     * If "X" was saved and the candidate is still "X", no request is made and the stored checkout
     * is reused. An empty saved date never matches, so the first continue always sends the update.
     */
    fun updateShippingMethod(slotWithTolerance: Boolean) {
        if (selectedDeliveryDate.isNotEmpty() && selectedDeliveryDate == candidateDeliveryDate) {
            emitCheckoutOrNavigateToConfirmationOrder(currentCheckout)
        } else {
            emitCheckoutUpdateShippingMethod(showProgress = true)
            // Captured before launch, so a date picked while the request runs does not change what
            // the success path records.
            val deliveryDate = candidateDeliveryDate
            viewModelScope.launch(coroutinesDispatchers.io) {
                when (
                    val result =
                        updateCheckoutShippingMethodUseCase.updateCheckoutShippingMethod(
                            shippingId,
                            deliveryDate,
                            slotWithTolerance
                        )
                ) {
                    is Result.Success -> {
                        withContext(coroutinesDispatchers.main) {
                            // Records the date sent in the update as the saved date, so a later
                            // continue with the same date skips the call.
                            updateShippingMethodSuccess(deliveryDate, result.data)
                        }
                    }
                    is Result.Error -> {
                        withContext(coroutinesDispatchers.main) {
                            updateShippingMethodError(result.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wallet checkouts go to confirmation. Otherwise currentCheckout is emitted rather than the
     * argument; on the success path both are the same object because it was just assigned.
     */
    private fun emitCheckoutOrNavigateToConfirmationOrder(checkout: Checkout) {
        if (checkout.applyAsWallet()) {
            navigateToConfirmationOrder()
        } else {
            emitCheckoutUpdateShippingMethod(checkout = currentCheckout)
        }
    }

    internal fun updateShippingMethodSuccess(
        deliveryDate: String,
        checkout: Checkout
    ) {
        // Stored before tracking, so trackStepCompleted reports the new checkout's id and shipping
        // method.
        selectedDeliveryDate = deliveryDate
        currentCheckout = checkout
        trackStepCompleted()
        emitCheckoutOrNavigateToConfirmationOrder(checkout)
    }

    /**
     * Emits an empty model first to clear the progress state, then fires the one-time navigation
     * event.
     */
    private fun navigateToConfirmationOrder() {
        emitCheckoutUpdateShippingMethod()
        _navigateToConfirmationOrder.value = Event(Unit)
    }

    /**
     * selectedDeliveryDate is left as it was, so retrying with the same candidate sends the
     * request again.
     */
    internal fun updateShippingMethodError(exception: Exception) {
        exception.printStackTrace()
        emitCheckoutUpdateShippingMethod(exception = exception)
    }

    /**
     * Wrapped in Event so each result is meant to be handled once, unlike the date state, which is
     * a plain value.
     */
    private fun emitCheckoutUpdateShippingMethod(
        showProgress: Boolean = false,
        checkout: Checkout? = null,
        exception: Exception? = null
    ) {
        _checkoutUpdateShippingMethodUiModelState.value = Event(
            CheckoutUpdateShippingMethodUiModel(
                showProgress = showProgress,
                checkout = checkout,
                exception = exception
            )
        )
    }

    /**
     * Publishes the greenRoute value from the checkout configuration rules as a one-time event.
     */
    fun navigateToDetailsGreenRoute() {
        _navigateToDetailsGreenRoute.value =
            Event(configuration.checkoutConfigRules().greenRoute)
    }

    /**
     * Tagged as the select-shipping-method step, version V1; nothing is sent while no checkout
     * with an id is loaded.
     */
    fun trackStepViewed() {
        if (currentCheckout.id.isNotEmpty()) {
            analyticsUseCase.trackEvent(
                CheckoutEvents.CheckoutStepViewed(
                    propertyCheckoutStep = PropertyCheckoutStep.SELECT_SHIPPING_METHOD,
                    propertyCartId = PropertyCartId(currentCheckout.id),
                    propertyVersion = PropertyVersion.V1
                )
            )
        }
    }

    /**
     * Called only from updateShippingMethodSuccess, so the shipping method reported is the one the
     * update returned.
     */
    private fun trackStepCompleted() {
        if (currentCheckout.id.isNotEmpty()) {
            analyticsUseCase.trackEvent(
                CheckoutEvents.CheckoutStepCompleted(
                    PropertyCheckoutStep.SELECT_SHIPPING_METHOD,
                    PropertyCartId(currentCheckout.id),
                    PropertyShippingMethod(currentCheckout.shippingMethod)
                )
            )
        }
    }
}
