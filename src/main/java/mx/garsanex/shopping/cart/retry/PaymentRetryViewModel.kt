/*
 * Lets a shopper retry a payment by picking a manual gateway, and reports each stage through
 * LiveData. acceptManualPayment picks one of two flows from the entry point: CONFIRM_ORDER
 * attaches the manual method and then completes checkout, and every other entry point only
 * attaches the method. Each flow first emits a progress state on the calling thread. It then calls
 * the use cases on the io dispatcher and returns to the main dispatcher before setting any
 * LiveData value. The two flows write to separate streams: completeCheckoutState and
 * completeCheckoutManualPaymentState.
 */
package mx.garsanex.shopping.cart.retry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules
import mx.garsanex.shopping.confirmation.CompleteCheckoutUiModel
import mx.garsanex.shopping.payment.CheckoutManualPaymentCompleteUiModel
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

@Suppress("LongParameterList")
class PaymentRetryViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val checkoutCompleteUseCase: CheckoutCompleteUseCase,
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Holds the voucher-method flag from the payment configuration rules; it stays unset until
     * getConfiguration is called.
     */
    private val _paymentMethodsConfigRulesUiModelState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val paymentMethodsConfigRulesUiModelState: LiveData<Boolean>
        get() = _paymentMethodsConfigRulesUiModelState

    private val _navigateToPaymentRetryActions: MutableLiveData<Event<NavigateToPaymentRetryActions>> = MutableLiveData<Event<NavigateToPaymentRetryActions>>()
    val navigateToPaymentRetryActions: LiveData<Event<NavigateToPaymentRetryActions>>
        get() = _navigateToPaymentRetryActions

    private val _completeCheckoutManualPaymentState: MutableLiveData<Event<CheckoutManualPaymentCompleteUiModel>> = MutableLiveData<Event<CheckoutManualPaymentCompleteUiModel>>()
    val completeCheckoutManualPaymentState: LiveData<Event<CheckoutManualPaymentCompleteUiModel>>
        get() = _completeCheckoutManualPaymentState

    private val _completeCheckoutState: MutableLiveData<Event<CompleteCheckoutUiModel>> = MutableLiveData<Event<CompleteCheckoutUiModel>>()
    val completeCheckoutState: LiveData<Event<CompleteCheckoutUiModel>>
        get() = _completeCheckoutState

    /**
     * Computed getter, so every read builds a new PaymentMethod with the MANUAL gateway marked as
     * default.
     */
    private val paymentMethod: PaymentMethod
        get() = PaymentMethod(
            isDefault = true,
            gateway = "MANUAL",
        )

    /**
     * Lazy, so the provider is asked once, on first access, and the result is kept for the
     * ViewModel's lifetime.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * Assigns value directly, so callers must be on the main thread, as LiveData.setValue
     * requires.
     */
    fun getConfiguration() {
        _paymentMethodsConfigRulesUiModelState.value = configuration.paymentMethodsConfigRules().shouldShowVoucherMethod
    }

    fun navigateToPaymentRetryActions(paymentRetryActions: NavigateToPaymentRetryActions) {
        _navigateToPaymentRetryActions.value = Event(paymentRetryActions)
    }

    /**
     * Only CONFIRM_ORDER goes on to complete checkout and may clear the cart; any other entry
     * point stops after attaching the payment method.
     */
    fun acceptManualPayment(paymentRetryEntryPoint: PaymentRetryEntryPoint) = when (paymentRetryEntryPoint) {
        PaymentRetryEntryPoint.CONFIRM_ORDER -> selectManualPaymentAndConfirmOrder()
        else -> selectManualPayment()
    }

    private fun selectManualPayment() {
        // Emitted before launch, so the UI shows progress before any network work starts.
        emitCheckoutPaymentCompleteUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The cart is read on each attempt, so the checkoutId always comes from the current
            // cart rather than a cached one.
            addPaymentMethodUseCase.addPaymentMethodLegacy(getCartUseCase.getCart().checkoutId, paymentMethod).run {
                // Results are handed back on main because the success and error handlers set
                // LiveData values directly.
                withContext(coroutinesDispatchers.main) {
                    when (this@run) {
                        is Result.Success -> manualPaymentMethodSuccess()
                        is Result.Error -> manualPaymentMethodError(exception = this@run.exception)
                    }
                }
            }
        }
    }

    fun manualPaymentMethodSuccess() {
        emitCheckoutPaymentCompleteUiState(showProgress = false, paymentMethod = paymentMethod)
    }

    /**
     * Relies on the emitter's defaults, so the error state also carries showProgress false and a
     * null paymentMethod, which clears the loader.
     */
    fun manualPaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        emitCheckoutPaymentCompleteUiState(exception = exception)
    }

    /**
     * Unspecified arguments fall back to their defaults, so every emission replaces the whole
     * state. For example, the success emission has showProgress false, the method set and a null
     * exception.
     */
    private fun emitCheckoutPaymentCompleteUiState(
        showProgress: Boolean = false,
        paymentMethod: PaymentMethod? = null,
        exception: Exception? = null,
    ) = CheckoutManualPaymentCompleteUiModel(
        showProgress = showProgress,
        paymentMethod = paymentMethod,
        exception = exception,
    ).let { _completeCheckoutManualPaymentState.value = Event(it) }

    private fun selectManualPaymentAndConfirmOrder() {
        emitCompleteCheckoutUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Unlike selectManualPayment, this stays on io here: completeCheckout needs io for its
            // deletions, and both branches switch to main themselves.
            addPaymentMethodUseCase.addPaymentMethodLegacy(getCartUseCase.getCart().checkoutId, paymentMethod).run {
                when (this@run) {
                    is Result.Success -> completeCheckout()
                    is Result.Error -> paymentMethodError(exception = this@run.exception)
                }
            }
        }
    }

    private suspend fun completeCheckout() {
        checkoutCompleteUseCase.checkoutCompleteLegacy().run {
            // The cart and voucher are deleted on io before the result reaches the UI, and only
            // when success() yields an order whose isCompleted() is true. The Success or Error
            // state is emitted afterwards in both cases.
            if (success()?.isCompleted().orDefault()) deleteCartAndVoucher()
            withContext(coroutinesDispatchers.main) {
                when (this@run) {
                    is Result.Success -> completeCheckoutSuccess(orderComplete = this@run.data)
                    is Result.Error -> completeCheckoutError(exception = this@run.exception)
                }
            }
        }
    }

    /**
     * Runs sequentially: the voucher code is deleted only after deleteCart returns.
     */
    private suspend fun deleteCartAndVoucher() {
        deleteCartUseCase.deleteCart()
        deleteVoucherCodeUseCase.deleteVoucherCode()
    }

    fun completeCheckoutSuccess(orderComplete: OrderComplete) {
        emitCompleteCheckoutUiState(orderComplete = orderComplete)
    }

    fun completeCheckoutError(exception: Exception) {
        exception.printStackTrace()
        emitCompleteCheckoutUiState(exception = exception)
    }

    /**
     * Switches to main because it is called from the io coroutine and ends by setting a LiveData
     * value.
     */
    private suspend fun paymentMethodError(exception: Exception) = withContext(coroutinesDispatchers.main) {
        exception.printStackTrace()
        emitCompleteCheckoutUiState(exception = exception)
    }

    /**
     * Mirrors emitCheckoutPaymentCompleteUiState for the confirm-order stream, so an error
     * emission likewise resets showProgress to false and orderComplete to null.
     */
    private fun emitCompleteCheckoutUiState(
        showProgress: Boolean = false,
        orderComplete: OrderComplete? = null,
        exception: Exception? = null,
    ) = CompleteCheckoutUiModel(
        showProgress = showProgress,
        orderComplete = orderComplete,
        exception = exception,
    ).let { _completeCheckoutState.value = Event(it) }
}
