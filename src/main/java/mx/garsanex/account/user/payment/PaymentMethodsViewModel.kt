/*
 * Drives a payment-methods screen. Loading and deleting saved methods run on the IO dispatcher
 * through the injected use cases, then switch to the main dispatcher before writing to LiveData.
 * Each operation first publishes a progress-only model and later a model holding either the data
 * or the exception. All navigation requests go out as Event wrappers on one shared LiveData.
 * Adding a method and a successful delete also send an analytics event.
 */
package mx.garsanex.account.user.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PaymentEvents
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.payment.domain.DeletePaymentMethodUseCase
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.livedata.Event

class PaymentMethodsViewModel @Inject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Each emission replaces the whole model, so any field not passed falls back to its default.
     * For example, the success model always has showProgress false.
     */
    private val _paymentMethodsUiModelState = MutableLiveData<PaymentMethodsUiModel>()
    private val _deletePaymentMethodUiModelState = MutableLiveData<DeletePaymentMethodUiModel>()
    /**
     * Shared by the add, delete-dialog and open-dialog actions. The last value set replaces any
     * earlier one.
     */
    private val _navigateToPaymentMethodAction = MutableLiveData<Event<PaymentMethodActions>>()

    val paymentMethodsUiModelState: LiveData<PaymentMethodsUiModel>
        get() = _paymentMethodsUiModelState
    val deletePaymentMethodUiModelState: LiveData<DeletePaymentMethodUiModel>
        get() = _deletePaymentMethodUiModelState
    val navigateToPaymentMethodAction: LiveData<Event<PaymentMethodActions>>
        get() = _navigateToPaymentMethodAction

    /**
     * Fetches the saved payment methods on the IO dispatcher and publishes the result on the main one.
     */
    fun fetchPaymentMethods() {
        // Sets the value before the coroutine starts and uses setValue, which must run on the main
        // thread. Callers therefore need to be on the main thread.
        emitPaymentMethodsUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getPaymentMethodsUseCase.fetchSavedPaymentMethods()

            // This switch is required because the emit helpers call setValue, which fails off the
            // main thread.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> paymentMethodsSuccess(result.data)
                    is Result.Error -> paymentMethodsError(result.exception)
                }
            }
        }
    }

    /**
     * A null list passes through unchanged into the model.
     */
    internal fun paymentMethodsSuccess(paymentMethods: List<PaymentMethod>?) {
        emitPaymentMethodsUiState(paymentMethods = paymentMethods)
    }

    internal fun paymentMethodsError(exception: Exception) {
        // Prints the stack trace, then emits a model with progress false and a null list.
        exception.printStackTrace()
        emitPaymentMethodsUiState(exception = exception)
    }

    private fun emitPaymentMethodsUiState(
        showProgress: Boolean = false,
        paymentMethods: List<PaymentMethod>? = null,
        exception: Exception? = null
    ) {
        // For example, emitPaymentMethodsUiState(showProgress = true) builds (true, null, null).
        val uiModel = PaymentMethodsUiModel(showProgress, paymentMethods, exception)
        _paymentMethodsUiModelState.value = uiModel
    }

    /**
     * Deletes the payment method on the IO dispatcher and publishes the result on the main one.
     */
    fun deletePaymentMethod(id: String) {
        emitDeletePaymentMethodUiModel(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = deletePaymentMethodUseCase.deletePaymentMethod(id)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> deletePaymentMethodSuccess(id)
                    is Result.Error -> deletePaymentMethodError(result.exception)
                }
            }
        }
    }

    /**
     * The success model carries only the deleted id. The payment-methods list state is not
     * refreshed here.
     */
    internal fun deletePaymentMethodSuccess(id: String) {
        trackPaymentMethodEvent(PaymentEvents.PaymentMethodDeleted)
        emitDeletePaymentMethodUiModel(id = id)
    }

    internal fun deletePaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        emitDeletePaymentMethodUiModel(exception = exception)
    }

    private fun emitDeletePaymentMethodUiModel(
        showProgress: Boolean = false,
        id: String? = null,
        exception: Exception? = null
    ) {
        val uiModel = DeletePaymentMethodUiModel(showProgress, id, exception)
        _deletePaymentMethodUiModelState.value = uiModel
    }

    /**
     * Sends the analytics event before publishing the navigation; it does not store the method.
     */
    fun addPaymentMethod(paymentMethod: PaymentMethod) {
        trackPaymentMethodEvent(PaymentEvents.PaymentMethodAdded)
        _navigateToPaymentMethodAction.value = Event(PaymentMethodActions.AddPaymentMethod(paymentMethod))
    }

    private fun trackPaymentMethodEvent(paymentEvent: PaymentEvents) {
        analyticsUseCase.trackEvent(paymentEvent)
    }

    /**
     * Only asks the UI to show the delete dialog; the deletion itself goes through
     * deletePaymentMethod.
     */
    fun navigateToDeletePaymentMethodDialog(id: String) {
        _navigateToPaymentMethodAction.value = Event(PaymentMethodActions.DeletePaymentMethod(id))
    }

    fun navigateToOpenPaymentMethodDialog() {
        _navigateToPaymentMethodAction.value = Event(PaymentMethodActions.OpenPaymentMethod)
    }
}
