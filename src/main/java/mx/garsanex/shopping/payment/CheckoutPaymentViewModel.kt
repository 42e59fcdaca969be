/*
 * Runs the payment-method step of checkout: it loads the payment options for a checkout, exposes
 * them as a StateFlow of CheckoutPaymentUiModel, and sends navigation and customer-support
 * outcomes as Event-wrapped LiveData. Call loadCheckout first, because checkoutId and totalAmount
 * are only set there and feed the fetch, the add-payment call and the card form. Choosing an
 * option stores selectedPaymentMethod. The flow then asks for a CVV, opens a card form, or
 * registers the method through addPaymentMethodUseCase. On success the method is written into
 * SharedCheckoutSingleton and CompletePaymentMethod is emitted. Use-case calls run on the io
 * dispatcher and switch to main before touching state, since LiveData.value may only be set on the
 * main thread.
 */
package mx.garsanex.shopping.payment

import androidx.annotation.VisibleForTesting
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
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.android.navigation.card.CardContractExtra
import mx.garsanex.android.navigation.card.CardMode
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.shopping.getManualPaymentMethod
import mx.garsanex.android.shopping.toPaymentMethod
import mx.garsanex.compose.payments.PaymentMethodAction
import mx.garsanex.compose.payments.PaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodUi
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.CardEntryPoint
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.core.flow.Result as FlowResult
import mx.garsanex.mobile.features.shopping.payments.domain.IGetPaymentMethodsUseCase
import mx.garsanex.mobile.features.shopping.payments.domain.Payments
import mx.garsanex.shopping.CheckoutModalErrorActions
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.styling.livedata.Event

class CheckoutPaymentViewModel @Inject constructor(
  private val getPaymentMethodsUseCase: IGetPaymentMethodsUseCase,
  private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
  private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

  /**
   * Holds the last successfully loaded list and is null until the first success.
   * emitPaymentMethodsUiState uses it as its default, so progress and error states keep showing
   * the list already on screen.
   */
  private var storedPaymentMethodUi: PaymentMethodUi? = null
  /**
   * Every emission replaces the whole model, so any field a caller does not pass returns to its
   * default.
   */
  private val _checkoutPaymentUiModelState = MutableStateFlow(CheckoutPaymentUiModel())
  val checkoutPaymentUiModelState: StateFlow<CheckoutPaymentUiModel> get() = _checkoutPaymentUiModelState

  private val _navigateToCheckoutPaymentActions = MutableLiveData<Event<CheckoutPaymentActions>>()
  val navigateToCheckoutPaymentActions: LiveData<Event<CheckoutPaymentActions>> get() = _navigateToCheckoutPaymentActions

  private val _navigateToCheckoutModalErrorActions =
    MutableLiveData<Event<CheckoutModalErrorActions>>()
  val navigateToCheckoutModalErrorActions: LiveData<Event<CheckoutModalErrorActions>>
    get() = _navigateToCheckoutModalErrorActions

  private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
  val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>> get() = _openCustomerSupport

  /**
   * These two values start empty or default and stay that way unless loadCheckout runs, so a fetch
   * before it would send an empty checkoutId.
   */
  private var checkoutId = String.empty()
  private var totalAmount = Double.default()

  /**
   * Shared selection state, written by loadPaymentMethod, handleCheckoutPaymentMethod and
   * completeTransactionWithManualPaymentMethod. It is read by completeTransaction and by the
   * analytics in trackStepCompleted.
   */
  private var selectedPaymentMethod: PaymentMethod = PaymentMethod.empty()

  fun loadCheckout(checkoutId: String, totalAmount: Double) {
    this.checkoutId = checkoutId
    this.totalAmount = totalAmount
  }

  fun loadPaymentMethod(paymentMethod: PaymentMethod) {
    this.selectedPaymentMethod = paymentMethod
  }

  /**
   * Shows progress while keeping any cached list, records the step-viewed event, fetches on io,
   * then hands the result to the success or error handler on main.
   */
  fun fetchPaymentMethods() {
    emitPaymentMethodsUiState(showProgress = true)
    trackStepViewed()
    viewModelScope.launch(coroutinesDispatchers.io) {
      when (val result = getPaymentMethodsUseCase.fetchPayments(checkoutId = checkoutId)) {
        is Result.Success -> {
          withContext(coroutinesDispatchers.main) {
            fetchPaymentMethodsSuccess(result.value)
          }
        }

        is Result.Error -> {
          withContext(coroutinesDispatchers.main) {
            fetchPaymentMethodsError(result.exception)
          }
        }
      }
    }
  }

  @VisibleForTesting
  internal fun fetchPaymentMethodsSuccess(payments: Payments) {
    // Caches the list before emitting, so later progress, error and reload states can reuse it.
    storedPaymentMethodUi = payments.toPaymentUiList()
    emitPaymentMethodsUiState(
      showProgress = false,
      paymentMethodUi = storedPaymentMethodUi
    )
  }

  @VisibleForTesting
  internal fun fetchPaymentMethodsError(exception: Throwable) {
    exception.printStackTrace()
    emitPaymentMethodsUiState(
      showProgress = false,
      exception = exception
    )
  }

  /**
   * Wraps the message in a Throwable so it travels through the same exception field as fetch and
   * transaction errors.
   */
  fun displaySnackBarError(message: String) {
    emitPaymentMethodsUiState(
      showProgress = false,
      exception = Throwable(message)
    )
  }

  private fun emitPaymentMethodsUiState(
    showProgress: Boolean = false,
    paymentMethodUi: PaymentMethodUi? = storedPaymentMethodUi,
    exception: Throwable? = null
  ) {
    _checkoutPaymentUiModelState.value =
      CheckoutPaymentUiModel(
        showProgress = showProgress,
        paymentMethodUi = paymentMethodUi,
        exception = exception
      )
  }

  /**
   * Every call posts exactly one CustomerSupportUiModel, holding either the contact URI or the
   * error and never both.
   */
  fun navigateToCustomerSupport() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      when (val result = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()) {
        is FlowResult.Success -> {
          withContext(coroutinesDispatchers.main) {
            customerSupportSuccess(result.data)
          }
        }

        is FlowResult.Error -> {
          withContext(coroutinesDispatchers.main) {
            customerSupportError(result.exception)
          }
        }
      }
    }
  }

  @VisibleForTesting
  internal fun customerSupportSuccess(supportContactUri: String) {
    emitCustomerSupportState(
      supportContactUri = supportContactUri,
      showError = null
    )
  }

  @VisibleForTesting
  internal fun customerSupportError(exception: Exception) {
    exception.printStackTrace()
    emitCustomerSupportState(
      supportContactUri = null,
      showError = exception
    )
  }

  private fun emitCustomerSupportState(
    supportContactUri: String? = null,
    showError: Exception? = null
  ) {
    _openCustomerSupport.value =
      Event(
        CustomerSupportUiModel(
          supportContactUrl = supportContactUri,
          error = showError
        )
      )
  }

  /**
   * Assigns selectedPaymentMethod before branching so every path, including completeTransaction
   * and the step-completed analytics, reads the option just chosen. An action not listed below
   * only changes the selection.
   */
  fun handleCheckoutPaymentMethod(paymentMethodOptionUi: PaymentMethodOptionUi) {
    selectedPaymentMethod = paymentMethodOptionUi.toPaymentMethod()
    when (paymentMethodOptionUi.action) {
      PaymentMethodAction.ADD_PAYMENT -> {
        handlePaymentMethodAction(paymentMethodOptionUi)
      }

      PaymentMethodAction.CARDS,
      PaymentMethodAction.VOUCHERS -> {
        navigateToCardForm(paymentMethodOptionUi.toPaymentMethod())
      }

      // Mercado Pago skips addPaymentMethodUseCase entirely. It goes straight to storing the
      // method with no CheckoutPaymentAction and its brand as the gateway name.
      PaymentMethodAction.MERCADO_PAGO -> {
        updateCheckoutPaymentMethod(
          paymentMethod = paymentMethodOptionUi.toPaymentMethod(),
          gatewayName = paymentMethodOptionUi.toPaymentMethod().brand
        )
      }

      // These options register the selected method with no security code.
      PaymentMethodAction.ON_DELIVERY_PAYMENT,
      PaymentMethodAction.PAYPAL -> {
        completeTransaction()
      }

      else -> {

      }
    }
  }

  /**
   * When the option's context requires a CVV, the UI is sent OpenRequireCvv with the card brand
   * instead of completing. completeTransaction takes the encrypted code as its parameter.
   */
  private fun handlePaymentMethodAction(paymentMethodOptionUi: PaymentMethodOptionUi) {
    if (paymentMethodOptionUi.context.requireCvv) {
      navigateToCheckoutPaymentAction(
        CheckoutPaymentActions.OpenRequireCvv(
          brandCard = paymentMethodOptionUi.context.brand
        )
      )
    } else {
      completeTransaction()
    }
  }

  /**
   * The use case receives selectedPaymentMethod without the security code. The code is only
   * attached later, to the copy handed to SharedCheckoutSingleton in completeTransactionSuccess.
   */
  fun completeTransaction(encryptedSecurityCode: String = String.empty()) {
    emitPaymentMethodsUiState(showProgress = true)
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = addPaymentMethodUseCase.addPaymentMethod(
        checkoutId = checkoutId,
        paymentMethod = selectedPaymentMethod
      )
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is FlowResult.Success -> {
            completeTransactionSuccess(
              checkoutPaymentAction = result.data.action,
              encryptedSecurityCode = encryptedSecurityCode
            )
          }

          is FlowResult.Error -> {
            completeTransactionError(result.exception)
          }
        }
      }
    }
  }

  /**
   * checkoutPaymentAction comes from the add-payment response and may be null; it is forwarded
   * unchanged.
   */
  @VisibleForTesting
  internal fun completeTransactionSuccess(
    checkoutPaymentAction: CheckoutPaymentAction?,
    encryptedSecurityCode: String = String.empty()
  ) {
    // Attach the encrypted CVV only when one was entered
    val paymentMethod = if (encryptedSecurityCode.isEmpty()) {
      selectedPaymentMethod
    } else {
      selectedPaymentMethod.copy(encryptedSecurityCode = encryptedSecurityCode)
    }
    updateCheckoutPaymentMethod(
      paymentMethod = paymentMethod,
      checkoutPaymentAction = checkoutPaymentAction,
      gatewayName = paymentMethod.brand
    )
  }

  /**
   * Analytics runs first and reads selectedPaymentMethod, not the paymentMethod argument; the two
   * differ at most by the attached security code. The method is stored in the singleton and the
   * two named components are cleared before CompletePaymentMethod is emitted, so anything reacting
   * to that event sees the updated singleton.
   */
  private fun updateCheckoutPaymentMethod(
    paymentMethod: PaymentMethod,
    checkoutPaymentAction: CheckoutPaymentAction? = null,
    gatewayName: String = String.empty()
  ) {
    trackStepCompleted()
    SharedCheckoutSingleton.getInstance().loadPaymentMethod(
      paymentMethod = paymentMethod,
      checkoutPaymentAction = checkoutPaymentAction,
      gatewayName = gatewayName
    )
    SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent(emptyComponent = "paymentMethodsComponent")
    SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent(emptyComponent = "requireCvvComponent")

    navigateToCheckoutPaymentAction(
      CheckoutPaymentActions.CompletePaymentMethod
    )
  }

  @VisibleForTesting
  internal fun completeTransactionError(exception: Exception) {
    exception.printStackTrace()
    emitPaymentMethodsUiState(
      showProgress = false,
      exception = exception
    )
  }

  fun navigateToCheckoutPaymentAction(checkoutPaymentActions: CheckoutPaymentActions) {
    _navigateToCheckoutPaymentActions.value = Event(checkoutPaymentActions)
  }

  private fun navigateToCardForm(paymentMethod: PaymentMethod) {
    // Only ADYEN maps to CREDIT_DEBIT. Any other gateway, whether the action was CARDS or
    // VOUCHERS, opens the form in VOUCHER mode.
    val cardMode = if (paymentMethod.gatewayEnum == GatewayEnum.ADYEN) {
      CardMode.CREDIT_DEBIT
    } else {
      CardMode.VOUCHER
    }
    _navigateToCheckoutPaymentActions.value =
      Event(
        CheckoutPaymentActions.AddCardPayment(
          cardContractExtra = getCardContractExtra(cardMode = cardMode)
        )
      )
  }

  fun navigateToCheckoutModalErrorAction(checkoutModalErrorAction: CheckoutModalErrorActions) {
    _navigateToCheckoutModalErrorActions.value = Event(checkoutModalErrorAction)
  }

  fun completeTransactionWithManualPaymentMethod() {
    // Does nothing if no list has loaded yet or the list has no manual method. Otherwise that
    // method becomes the selection and is registered.
    storedPaymentMethodUi?.let { paymentMethodUi ->
      paymentMethodUi.getManualPaymentMethod()?.let {
        selectedPaymentMethod = it
        completeTransaction()
      }
    }
  }

  fun reloadCheckoutPaymentMethods() {
    // Re-emits the cached list with progress and exception reset to their defaults, dismissing any
    // error state.
    emitPaymentMethodsUiState(paymentMethodUi = storedPaymentMethodUi)
  }

  /**
   * Uses the checkoutId and totalAmount from loadCheckout and always marks the entry point as
   * SINGLE_CHECKOUT.
   */
  private fun getCardContractExtra(cardMode: CardMode) =
    CardContractExtra(
      checkoutId = checkoutId,
      cardMode = cardMode,
      totalAmount = totalAmount,
      cardEntryPoint = CardEntryPoint.SINGLE_CHECKOUT
    )

  /**
   * Both tracking events take the cart id from SharedCheckoutSingleton rather than this
   * ViewModel's checkoutId.
   */
  private fun trackStepViewed() {
    analyticsUseCase.trackEvent(
      CheckoutEvents.CheckoutStepViewed(
        propertyCheckoutStep = PropertyCheckoutStep.SELECT_PAYMENT,
        propertyCartId = PropertyCartId(SharedCheckoutSingleton.getInstance().checkoutId),
        propertyVersion = PropertyVersion.V2
      )
    )
  }

  private fun trackStepCompleted() {
    analyticsUseCase.trackEvent(
      CheckoutEvents.CheckoutStepCompleted(
        propertyCheckoutStep = PropertyCheckoutStep.SELECT_PAYMENT,
        propertyCartId = PropertyCartId(SharedCheckoutSingleton.getInstance().checkoutId),
        propertyPaymentGateway = PropertyPaymentGateway(selectedPaymentMethod.gatewayEnum.gateway),
        propertyPaymentMethod = PropertyPaymentMethod(createPropertyPaymentMethod(selectedPaymentMethod)),
        propertyVersion = PropertyVersion.V2
      )
    )
  }

  /**
   * For ADYEN the method's brand is reported; for any other gateway the gateway's own name is
   * reported, which matches the gateway property.
   */
  private fun createPropertyPaymentMethod(paymentMethod: PaymentMethod): String =
    if (paymentMethod.gatewayEnum == GatewayEnum.ADYEN) paymentMethod.brand else paymentMethod.gatewayEnum.gateway

}
