/*
 * Drives the confirm step of rescheduling an order: it loads the rejection reasons for an order,
 * records the chosen reason in a held RescheduleOrderInput, and submits that input as the new
 * delivery date. Each use case call runs on the io dispatcher, and its result is passed back on
 * main before any state is emitted. Two LiveData streams carry the state: one for the reasons list
 * and the continue button, and one for submit progress, success or error. setRescheduleOrderInput
 * must come before setRescheduleReason and confirmRescheduleOrder, and setDeliveryDateUi before a
 * successful submit, or the analytics event carries empty strings.
 */
package mx.garsanex.account.user.orders.reschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyRescheduleDeliveryDateNew
import mx.garsanex.analytics.domain.properties.PropertyRescheduleDeliveryDateOld
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.domain.GetRescheduleDeliveryDatesUseCase
import mx.garsanex.storage.orders.domain.RescheduleOrderInput
import mx.garsanex.storage.orders.domain.RescheduleReason
import mx.garsanex.styling.widget.deliverydate.DeliveryDateUi

class ConfirmRescheduleViewModel @Inject constructor(
        private val getRescheduleDeliveryDatesUseCase: GetRescheduleDeliveryDatesUseCase,
        private val analyticsUseCase: AnalyticsUseCase,
        private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Read only when building the analytics event, for the old and new delivery dates.
     */
    private var deliveryDateUi: DeliveryDateUi? = null
    /**
     * setRescheduleReason changes this object in place, and confirmRescheduleOrder sends it. While
     * it is null, a chosen reason is dropped and confirming does nothing.
     */
    private var rescheduleOrderInput: RescheduleOrderInput? = null

    private val _confirmRescheduleDateUiModelState = MutableLiveData<ConfirmRescheduleDateUiModel>()
    val confirmRescheduleDateUiModelState: LiveData<ConfirmRescheduleDateUiModel> get() = _confirmRescheduleDateUiModelState

    private val _confirmRescheduleOrderUiModelState = MutableLiveData<ConfirmRescheduleOrderUiModel>()
    val confirmRescheduleOrderUiModelState: LiveData<ConfirmRescheduleOrderUiModel> get() = _confirmRescheduleOrderUiModelState

    fun setRescheduleOrderInput(rescheduleOrderInput: RescheduleOrderInput) {
        this.rescheduleOrderInput = rescheduleOrderInput
    }

    fun fetchRescheduleRejectionReasons(orderId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getRescheduleDeliveryDatesUseCase.fetchRescheduleRejectionReasons(orderId)
            // The emit helpers assign LiveData.value, which must run on the main thread, so the
            // result is handed back there.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> rescheduleRejectionReasonsSuccess(result.data)
                    is Result.Error -> rescheduleRejectionReasonsError(result.exception)
                }
            }
        }
    }

    internal fun rescheduleRejectionReasonsSuccess(rescheduleReasons: List<RescheduleReason>) {
        // Every emit builds a whole new model, so fields not passed fall back to their defaults:
        // no progress and a disabled continue button.
        emitConfirmRescheduleDateUiModelState(rejectionsReasons = rescheduleReasons.toRescheduleReasonUiList())
    }

    internal fun rescheduleRejectionReasonsError(exception: Exception) {
        exception.printStackTrace()
        emitConfirmRescheduleDateUiModelState(exception = exception)
    }

    fun setRescheduleReason(rescheduleReason: String) {
        rescheduleOrderInput?.rescheduleReason = rescheduleReason
        // The button is enabled even when no input is held. Since the model is rebuilt, the
        // emitted state has null reasons.
        emitConfirmRescheduleDateUiModelState(enableContinueButton = true)
    }

    private fun emitConfirmRescheduleDateUiModelState(
            showProgress: Boolean = false,
            enableContinueButton: Boolean = false,
            rejectionsReasons: List<RescheduleReasonUi>? = null,
            exception: Exception? = null
    ) {
        val model = ConfirmRescheduleDateUiModel(showProgress, enableContinueButton, rejectionsReasons, exception)
        _confirmRescheduleDateUiModelState.value = model
    }

    /**
     * Returns the launched Job, or null when no input was set. In that case no progress state is
     * emitted and nothing is sent.
     */
    fun confirmRescheduleOrder(): Job? {
        return rescheduleOrderInput?.let { handlerInput ->
            emitConfirmRescheduleOrderUiModelState(showProgress = true)
            viewModelScope.launch(coroutinesDispatchers.io) {
                val result = getRescheduleDeliveryDatesUseCase.updateDeliveryDateOrder(handlerInput)
                withContext(coroutinesDispatchers.main) {
                    when (result) {
                        is Result.Success -> confirmRescheduleOrderSuccess()
                        is Result.Error -> confirmRescheduleOrderError(result.exception)
                    }
                }
            }
        }
    }

    internal fun confirmRescheduleOrderSuccess() {
        // The event is tracked before success is emitted. It reads the input and delivery date
        // held at this moment.
        trackOrderRescheduledEvent()
        emitConfirmRescheduleOrderUiModelState(showSuccess = true)
    }

    internal fun confirmRescheduleOrderError(exception: Exception) {
        exception.printStackTrace()
        emitConfirmRescheduleOrderUiModelState(exception = exception)
    }

    private fun emitConfirmRescheduleOrderUiModelState(
            showProgress: Boolean = false,
            showSuccess: Boolean = false,
            exception: Exception? = null
    ) {
        val model = ConfirmRescheduleOrderUiModel(showProgress, showSuccess, exception)
        _confirmRescheduleOrderUiModelState.value = model
    }

    fun setDeliveryDateUi(deliveryDateUi: DeliveryDateUi) {
        this.deliveryDateUi = deliveryDateUi
    }

    /**
     * Missing values turn into empty strings, so the event is still tracked when a setter was
     * never called.
     */
    private fun trackOrderRescheduledEvent() {
        analyticsUseCase.trackEvent(
                OrderEvents.OrderRescheduled(
                        PropertyOrderId(rescheduleOrderInput?.orderId ?: ""),
                        PropertyRescheduleDeliveryDateOld(deliveryDateUi?.deliveryDate ?: ""),
                        PropertyRescheduleDeliveryDateNew(deliveryDateUi?.newDate ?: "")
                )
        )
    }

}
