/*
 * Drives a screen for rescheduling an order's delivery. It loads reschedule dates on the IO
 * dispatcher, then the loyalty club user, then switches to the main dispatcher to publish one
 * RescheduleDeliveryDatesUiModel. A failure at either step publishes a model that carries only the
 * exception. Selection state lives in private vars and moves in a set order: picking a day stores
 * the shipping method id, picking a slot stores a candidate date and end interval, confirming
 * copies the candidate into the selected date, and updateRescheduleOrderInput packages these
 * values. One-shot signals to the screen are wrapped in Event so each is handled once.
 */
package mx.garsanex.account.user.orders.reschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.android.loyalty.toLoyaltyClubStateUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.toDeliverySlotHour
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.internationalization.rules.loyaltyConfigRules
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetRescheduleDeliveryDatesUseCase
import mx.garsanex.storage.orders.domain.RescheduleOrderInput
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.deliverydate.DeliveryDateUi
import mx.garsanex.styling.widget.deliverydate.DeliveryDateViewType
import mx.garsanex.styling.widget.deliveryday.DeliveryDayUi
import mx.garsanex.styling.widget.deliveryday.SelectDeliveryDayUi
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

class RescheduleViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getRescheduleDeliveryDatesUseCase: GetRescheduleDeliveryDatesUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set by loadDeliveryDateUi. While it is null, updateDeliveryDateUiState emits nothing, so the
     * screen must load it first.
     */
    private var deliveryDateUi: DeliveryDateUi? = null
    private var shippingId: String = String.empty()
    /**
     * Filled only when updateDeliveryDateUiState copies the candidate in, so a slot that was
     * picked but not confirmed never reaches RescheduleOrderInput.
     */
    private var selectedDeliveryDate: String = String.empty()
    /**
     * Holds the start of the picked slot. endInterval below holds its end, and both feed the
     * confirm text.
     */
    private var candidateDeliveryDate: String = String.empty()
    private var endInterval: String = String.empty()

    private val _loyaltyConfigRulesUiModelState =
        MutableLiveData<LoyaltyConfigurationRules>()
    val loyaltyConfigRulesUiModelState: LiveData<LoyaltyConfigurationRules> =
        _loyaltyConfigRulesUiModelState

    private val _rescheduleDeliveryDatesUiModel =
        MutableLiveData<RescheduleDeliveryDatesUiModel>()
    val rescheduleDeliveryDatesUiModelState: LiveData<RescheduleDeliveryDatesUiModel> =
        _rescheduleDeliveryDatesUiModel

    private val _selectDeliveryDayUiState =
        MutableLiveData<Event<SelectDeliveryDayUi>>()
    val selectDeliveryDayUiState: LiveData<Event<SelectDeliveryDayUi>> =
        _selectDeliveryDayUiState

    private val _navigateToRescheduleOrderActions =
        MutableLiveData<Event<RescheduleOrderActions>>()
    val navigateToRescheduleOrderActions: LiveData<Event<RescheduleOrderActions>> =
        _navigateToRescheduleOrderActions

    private val _deliveryDateUiState = MutableLiveData<Event<DeliveryDateUi>>()
    val deliveryDateUiState: LiveData<Event<DeliveryDateUi>> =
        _deliveryDateUiState

    private val _confirmDeliveryDateUiState = MutableLiveData<Event<DeliveryDateUi>>()
    val confirmDeliveryDateUiState: LiveData<Event<DeliveryDateUi>> =
        _confirmDeliveryDateUiState

    private val _confirmRescheduleOrderInput = MutableLiveData<Event<RescheduleOrderInput>>()
    val confirmRescheduleOrderInput: LiveData<Event<RescheduleOrderInput>> =
        _confirmRescheduleOrderInput

    /**
     * The configuration is read once, on first use, and shared by getConfiguration and
     * getLoyaltyClubLabelText.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    fun getConfiguration() {
        _loyaltyConfigRulesUiModelState.value = configuration.loyaltyConfigRules()
    }

    fun loadDeliveryDateUi(deliveryDateUi: DeliveryDateUi) {
        this.deliveryDateUi = deliveryDateUi
        _deliveryDateUiState.value = Event(deliveryDateUi)
    }

    fun fetchRescheduleDeliveryDates(orderId: String) {
        // Clears any earlier confirmed date so a new load cannot send a stale choice.
        selectedDeliveryDate = String.empty()

        // Runs on the caller's thread before the coroutine starts, so progress shows at once with
        // no days listed.
        emitRescheduleDatesUiModelUiState(showProgress = true)

        // Both use cases run on the IO dispatcher, and the loyalty call is made only after the
        // dates succeed.
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = getRescheduleDeliveryDatesUseCase.fetchRescheduleDeliveryDates(orderId)) {
                is Result.Success -> fetchLoyaltyClubUser(deliveryDates = result.data)
                is Result.Error -> rescheduleDeliveryDatesError(exception = result.exception)
            }
        }
    }

    /**
     * Still on the IO dispatcher. Its error path shares rescheduleDeliveryDatesError with the
     * dates call, so the screen sees one error model for either failure.
     */
    private suspend fun fetchLoyaltyClubUser(deliveryDates: List<DeliveryDayLegacy>) {
        when (val result = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()) {
            is Result.Success -> rescheduleDeliveryDatesSuccess(
                deliveryDates = deliveryDates,
                loyaltyUserState = result.data
            )

            is Result.Error -> rescheduleDeliveryDatesError(exception = result.exception)
        }
    }

    private suspend fun rescheduleDeliveryDatesSuccess(
        deliveryDates: List<DeliveryDayLegacy>,
        loyaltyUserState: LoyaltyUserState
    ) {
        // The resource id is resolved here, off the main thread. Only the emit below needs the
        // main dispatcher.
        val loyaltyClubSendFreeText = Text.StringResource(
            resId = getLoyaltyClubLabelText(loyaltyUserState = loyaltyUserState)
        )
        // The LiveData value setter must run on the main thread, hence the switch before emitting.
        withContext(coroutinesDispatchers.main) {
            emitRescheduleDatesUiModelUiState(
                showProgress = false,
                enableContinueButton = false,
                deliveryDaysUi = deliveryDates.toDeliveryDayUiList(),
                loyaltyClubStateUi = loyaltyUserState.loyaltyUserInfo.loyaltyClubState.toLoyaltyClubStateUi(),
                loyaltyClubSendFreeText = loyaltyClubSendFreeText
            )
        }
    }

    /**
     * Returns a string resource id from the loyalty rules: joined members get the always-send-free
     * label, everyone else gets the send-free label.
     */
    private fun getLoyaltyClubLabelText(loyaltyUserState: LoyaltyUserState): Int {
        val loyaltyConfiguration = configuration.loyaltyConfigRules()

        return if (loyaltyUserState.isLoyaltyClubJoined()) {
            loyaltyConfiguration.loyaltyClubAlwaysSendFree
        } else {
            loyaltyConfiguration.loyaltyClubSendFree
        }
    }

    private suspend fun rescheduleDeliveryDatesError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitRescheduleDatesUiModelUiState(exception = exception)
        }
    }

    /**
     * Every call builds a whole new model. Arguments left out fall back to their defaults rather
     * than to the previous model, so a call passing only enableContinueButton also publishes null
     * days, null loyalty state and null text.
     */
    private fun emitRescheduleDatesUiModelUiState(
        showProgress: Boolean = false,
        enableContinueButton: Boolean = false,
        deliveryDaysUi: List<DeliveryDayUi>? = null,
        loyaltyClubStateUi: LoyaltyClubStateUi? = null,
        loyaltyClubSendFreeText: Text? = null,
        exception: Exception? = null
    ) {
        val rescheduleDeliveryDatesUiModel = RescheduleDeliveryDatesUiModel(
            showProgress = showProgress,
            enableContinueButton = enableContinueButton,
            deliveryDays = deliveryDaysUi,
            loyaltyClubStateUi = loyaltyClubStateUi,
            loyaltyClubSendFreeText = loyaltyClubSendFreeText,
            exception = exception
        )
        _rescheduleDeliveryDatesUiModel.value = rescheduleDeliveryDatesUiModel
    }

    fun setSelectDeliveryDay(deliveryDayUi: DeliveryDayUi) {
        shippingId = deliveryDayUi.shippingMethodId

        // This is the index of the first available hour, or -1 when none is available. For hours
        // [unavailable, available, available], the index is 1.
        val selectedHourIndex = deliveryDayUi.hours
            .indexOfFirst { it.available }

        _selectDeliveryDayUiState.value = Event(
            SelectDeliveryDayUi(
                deliveryDay = deliveryDayUi,
                availableDeliveryHourIndex = selectedHourIndex
            )
        )

        // Continue stays disabled after a day change until a slot is picked through
        // setCandidateDeliveryDate.
        emitRescheduleDatesUiModelUiState(
            enableContinueButton = false
        )
    }

    /**
     * Enables continue as soon as a slot is picked, though nothing is confirmed until
     * updateDeliveryDateUiState runs.
     */
    fun setCandidateDeliveryDate(deliveryDate: String, endInterval: String) {
        candidateDeliveryDate = deliveryDate
        this.endInterval = endInterval
        emitRescheduleDatesUiModelUiState(
            enableContinueButton = true
        )
    }

    /**
     * The expression body yields the let result, so the call returns null and emits nothing when
     * no DeliveryDateUi was loaded.
     */
    fun updateDeliveryDateUiState() =
        deliveryDateUi?.let { deliveryDateUi ->
            selectedDeliveryDate = candidateDeliveryDate
            // Keeps the loaded date, place and reschedule flag, and switches the view type to
            // CONFIRM_RESCHEDULE. newDate joins the formatted day, the slot start hour and the
            // slot end hour with " - ".
            val updatedDeliveryDateUi = DeliveryDateUi(
                deliveryDate = deliveryDateUi.deliveryDate,
                newDate = selectedDeliveryDate
                    .formatDate(outputFormat = "d MMMM yyyy") +
                        " - " + selectedDeliveryDate.toDeliverySlotHour(outputFormat = "HH:mm") +
                        " - " + endInterval.toDeliverySlotHour(outputFormat = "HH:mm"),
                deliveryPlace = deliveryDateUi.deliveryPlace,
                canBeReschedule = deliveryDateUi.canBeReschedule,
                deliveryDateViewType = DeliveryDateViewType.CONFIRM_RESCHEDULE
            )
            _confirmDeliveryDateUiState.value = Event(updatedDeliveryDateUi)
        }

    /**
     * Reads whatever shippingId and selectedDeliveryDate hold right now. If no day was chosen or
     * no slot was confirmed, those fields are empty strings.
     */
    fun updateRescheduleOrderInput(orderId: String) {
        val input = RescheduleOrderInput(
            orderId = orderId,
            shippingMethodId = shippingId,
            deliveryDate = selectedDeliveryDate
        )
        _confirmRescheduleOrderInput.value = Event(input)
    }

    /**
     * Sends a single navigation action. Because it is wrapped in Event, a re-subscribing observer
     * does not navigate again.
     */
    fun navigateToConfirmReschedule() {
        _navigateToRescheduleOrderActions.value =
            Event(RescheduleOrderActions.OpenConfirmReschedule)
    }
}
