/*
 * Runs the payment-method step of a checkout screen. It loads the user's saved payment methods,
 * lets the screen pick a candidate, and then confirms that candidate either locally or by sending
 * it to the checkout backend. Use-case calls run on the io dispatcher and switch back to the main
 * dispatcher before results are published as LiveData, most of them wrapped in Event. The fields
 * checkout, candidatePaymentMethod, selectedPaymentMethod, selectedCheckoutPaymentAction and
 * gatewayName carry state from one call to the next, so loadCheckout has to run before anything
 * reads checkout data. For the single-checkout entry point, the cart id is read from
 * SharedCheckoutSingleton and each confirmed selection is written back to it.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyShippingMethod
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.android.navigation.card.CardContractExtra
import mx.garsanex.android.navigation.card.CardMode
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.CardEntryPoint
import mx.garsanex.core.navigation.PaymentsEntryPoint
import mx.garsanex.featureflag.domain.FeatureFlag
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.payment.CheckoutPaymentCompleteLegacyUiModel
import mx.garsanex.shopping.payment.CheckoutPaymentMethodsUiModel
import mx.garsanex.shopping.payment.toPaymentTypeUiList
import mx.garsanex.shopping.payment.PaymentTypeUi
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethods
import mx.garsanex.storage.account.payment.domain.isNotEmpty
import mx.garsanex.storage.account.payment.domain.isNotValidCandidatePaymentMethod
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.styling.livedata.Event

/**
 * Every LiveData write below uses .value, which must happen on the main thread. That is why each
 * background result passes through withContext(coroutinesDispatchers.main) before its handler
 * runs, and why the public methods that emit synchronously must be called from the main thread.
 */
class CheckoutPaymentLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Plain state that is not wrapped in Event: it holds the latest progress flag, list,
     * continue-button flag and exception, and a new observer receives the last value.
     */
    private val _checkoutPaymentMethodsUiModelState = MutableLiveData<CheckoutPaymentMethodsUiModel>()
    val checkoutPaymentMethodsUiModelState: LiveData<CheckoutPaymentMethodsUiModel>
        get() = _checkoutPaymentMethodsUiModelState

    /**
     * One-off navigation requests: RequireCvv, AddCardPaymentLegacy or ContainsAlcohol.
     */
    private val _navigateToPaymentCheckoutLegacyActions = MutableLiveData<Event<PaymentCheckoutLegacyActions>>()
    val navigateToPaymentCheckoutLegacyActions: LiveData<Event<PaymentCheckoutLegacyActions>>
        get() = _navigateToPaymentCheckoutLegacyActions

    /**
     * A completion attempt first emits a progress event, then a second event that carries either
     * the confirmed method and action or an exception.
     */
    private val _checkoutPaymentCompleteUiModelState = MutableLiveData<Event<CheckoutPaymentCompleteLegacyUiModel>>()
    val checkoutPaymentCompleteUiModelState: LiveData<Event<CheckoutPaymentCompleteLegacyUiModel>>
        get() = _checkoutPaymentCompleteUiModelState

    /**
     * The payload is the modal given to hideOrShowCheckoutModalErrors, possibly null.
     */
    private val _checkoutModalErrorsUiModelState = MutableLiveData<Event<CheckoutModalErrorsUiModel>>()
    val checkoutModalErrorsUiModelState: LiveData<Event<CheckoutModalErrorsUiModel>>
        get() = _checkoutModalErrorsUiModelState

    private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
    val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>>
        get() = _openCustomerSupport

    /**
     * Stays Checkout.empty() until loadCheckout runs, so any earlier id, shippingMethod,
     * totalAmount or containsAlcohol read comes from the empty value.
     */
    private var checkout: Checkout = Checkout.empty()
    /**
     * The last method confirmed by completePaymentMethodSuccess. isSamePaymentMethod compares its
     * id with the candidate's to skip a new backend call.
     */
    private var selectedPaymentMethod: PaymentMethod = PaymentMethod.empty()
    /**
     * Callers can read this but cannot write it. It changes only in setCandidatePaymentMethod or
     * when a fetched list contains a default method.
     */
    var candidatePaymentMethod: PaymentMethod = PaymentMethod.empty()
        private set
    /**
     * The action returned for the last confirmed method. It is reused when the same method, or a
     * MERCADO_PAGO method, is confirmed without a backend call.
     */
    private var selectedCheckoutPaymentAction = CheckoutPaymentAction.empty()
    /**
     * Saved together with the candidate and passed to the shared singleton only when a
     * single-checkout confirmation succeeds.
     */
    private var gatewayName: String = String.empty()
    /**
     * The lazy delegate reads the configuration once, on first use inside completeTransaction's io
     * coroutine.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    fun loadCheckout(checkout: Checkout) {
        this.checkout = checkout
    }

    /**
     * The progress state is emitted synchronously before the coroutine starts, so the screen shows
     * loading at once.
     */
    fun fetchPaymentMethods() {
        emitCheckoutPaymentMethodsUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val paymentMethodsResult = getPaymentMethodsUseCase.fetchPaymentMethods()
            withContext(coroutinesDispatchers.main) {
                when (paymentMethodsResult) {
                    is Result.Success -> fetchPaymentMethodsSuccess(paymentMethodsResult.data)
                    is Result.Error -> fetchPaymentMethodsError(paymentMethodsResult.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun fetchPaymentMethodsSuccess(paymentMethods: PaymentMethods) {
        // The default candidate is set before emitting so that enableContinueButton reflects it in
        // the same emission.
        setDefaultCandidatePaymentMethod(paymentMethods.userPaymentMethods)
        emitCheckoutPaymentMethodsUiState(
            showProgress = false,
            paymentTypeUiList = paymentMethods.toPaymentTypeUiList(),
            enableContinueButton = candidatePaymentMethod.isNotEmpty(),
        )
    }

    /**
     * Takes the first method flagged isDefault. For [A(no), B(default), C(default)] that is B. If
     * none is flagged, the candidate keeps its earlier value and is not reset.
     */
    private fun setDefaultCandidatePaymentMethod(userPaymentMethods: List<PaymentMethod>) {
        userPaymentMethods.firstOrNull { it.isDefault }?.let { paymentMethod ->
            candidatePaymentMethod = paymentMethod
        }
    }

    @VisibleForTesting
    internal fun fetchPaymentMethodsError(exception: Exception) {
        exception.printStackTrace()
        // The emission on error carries a null list and a disabled continue button.
        emitCheckoutPaymentMethodsUiState(showProgress = false, exception = exception)
    }

    /**
     * Each call replaces the whole model, and omitted arguments take the defaults here. For
     * example, the emission from setCandidatePaymentMethod carries paymentTypeUiList = null.
     */
    private fun emitCheckoutPaymentMethodsUiState(
        showProgress: Boolean = false,
        paymentTypeUiList: List<PaymentTypeUi>? = null,
        enableContinueButton: Boolean = false,
        exception: Exception? = null
    ) {
        _checkoutPaymentMethodsUiModelState.value = CheckoutPaymentMethodsUiModel(
            showProgress = showProgress,
            paymentTypeUiList = paymentTypeUiList,
            enableContinueButton = enableContinueButton,
            exception = exception
        )
    }

    /**
     * A gateway method whose gateway reports isNotValidCandidatePaymentMethod is ignored
     * completely: nothing changes and nothing is emitted. Non-gateway calls are always accepted,
     * and gatewayName falls back to empty when it is not passed.
     */
    fun setCandidatePaymentMethod(
        paymentMethod: PaymentMethod,
        isGatewayMethod: Boolean = false,
        gatewayName: String = String.empty()
    ) {
        if (isGatewayMethod && paymentMethod.gatewayEnum.isNotValidCandidatePaymentMethod()) return
        candidatePaymentMethod = paymentMethod
        this.gatewayName = gatewayName
        emitCheckoutPaymentMethodsUiState(showProgress = false, enableContinueButton = true)
    }

    /**
     * The checks run in order. CVV comes first, whatever the gateway. Next, MERCADO_PAGO or a
     * repeat of the selected id confirms locally with the stored action and no network call.
     * Anything else goes to the backend. Example: candidate and selected both have id "x", CVV is
     * not required and the gateway is ADYEN, so it confirms locally.
     */
    fun completeCheckoutPaymentMethod(paymentsEntryPoint: PaymentsEntryPoint = PaymentsEntryPoint.CHECKOUT) {
        when {
            candidatePaymentMethod.isRequireCvv -> navigateToRequireCvv()
            candidatePaymentMethod.gatewayEnum == GatewayEnum.MERCADO_PAGO || isSamePaymentMethod() -> {
                completePaymentMethodSuccess(
                    paymentsEntryPoint = paymentsEntryPoint,
                    checkoutPaymentAction = selectedCheckoutPaymentAction
                )
            }
            else -> completeTransaction(paymentsEntryPoint)
        }
    }

    /**
     * An empty selected id never matches, so the first confirmation of a non-MERCADO_PAGO method
     * without CVV always reaches completeTransaction.
     */
    private fun isSamePaymentMethod() =
        selectedPaymentMethod.id.isNotEmpty() && selectedPaymentMethod.id == candidatePaymentMethod.id

    /**
     * A non-empty encryptedSecurityCode is passed through to completePaymentMethodSuccess, which
     * copies it into the selected method. It is not sent with the add request.
     */
    fun completeTransaction(
        paymentsEntryPoint: PaymentsEntryPoint = PaymentsEntryPoint.CHECKOUT,
        encryptedSecurityCode: String = String.empty()
    ) {
        emitCheckoutPaymentCompleteUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val countryCode = configuration.countryCode
            val isMobileCheckoutPaymentErrorsEnabled = isMobileCheckoutPaymentErrorsEnabled(countryCode)
            // Only the CHECKOUT entry point uses the loaded checkout's id. Every other entry point
            // uses the singleton's checkoutId.
            val checkoutId = if (paymentsEntryPoint == PaymentsEntryPoint.CHECKOUT) checkout.id else SharedCheckoutSingleton.getInstance().checkoutId
            // The per-country flag chooses between the legacy and the newer add call. Both take
            // the same checkout id and candidate.
            val checkoutPaymentCompleteResult = if (!isMobileCheckoutPaymentErrorsEnabled) {
                addPaymentMethodUseCase.addPaymentMethodLegacy(checkoutId, candidatePaymentMethod)
            } else {
                addPaymentMethodUseCase.addPaymentMethod(checkoutId, candidatePaymentMethod)
            }
            withContext(coroutinesDispatchers.main) {
                // The experiment event is tracked on every completion attempt, whether it succeeds
                // or fails.
                trackCheckoutPaymentErrors(isMobileCheckoutPaymentErrorsEnabled)
                when (checkoutPaymentCompleteResult) {
                    is Result.Success -> completePaymentMethodSuccess(
                        paymentsEntryPoint = paymentsEntryPoint,
                        checkoutPaymentAction = checkoutPaymentCompleteResult.data.action,
                        encryptedSecurityCode = encryptedSecurityCode
                    )
                    is Result.Error -> completePaymentMethodError(checkoutPaymentCompleteResult.exception)
                }
            }
        }
    }

    // The flag is defined per country; a missing entry counts as disabled.
    private suspend fun isMobileCheckoutPaymentErrorsEnabled(countryCode: String): Boolean {
        // The flag value is read as an array of per-country entries. A null anywhere in the chain
        // (no success value, no matching country, a null enabled) becomes false through orDefault.
        // Example: for "MX" with entries [CO:true, MX:false], the result is false.
        return featureFlagUseCase.getFeatureValue(
            "mobile_checkout_payment_errors",
            Array<FeatureFlag>::class.java
        ).success()
            ?.firstOrNull { it.countryCode == countryCode }?.enabled.orDefault(false)
    }

    @VisibleForTesting
    internal fun completePaymentMethodSuccess(
        paymentsEntryPoint: PaymentsEntryPoint,
        checkoutPaymentAction: CheckoutPaymentAction,
        encryptedSecurityCode: String = String.empty(),
    ) {
        // The selected method is assigned before trackStepCompleted because that event reads it.
        // The copy attaches the code while the candidate itself stays unchanged.
        selectedPaymentMethod = if (encryptedSecurityCode.isEmpty()) candidatePaymentMethod
        else candidatePaymentMethod.copy(encryptedSecurityCode = encryptedSecurityCode)
        selectedCheckoutPaymentAction = checkoutPaymentAction
        trackStepCompleted(paymentsEntryPoint)
        // Only SINGLE_CHECKOUT pushes the selection, action and gateway name into the shared
        // singleton and clears the two named components there.
        if (paymentsEntryPoint == PaymentsEntryPoint.SINGLE_CHECKOUT) {
            SharedCheckoutSingleton.getInstance()
                .loadPaymentMethod(selectedPaymentMethod, selectedCheckoutPaymentAction, gatewayName)
            SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("paymentMethodsComponent")
            SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("requireCvvComponent")
        }
        // Emits selectedPaymentMethod rather than the candidate, so any attached security code is
        // included.
        emitCheckoutPaymentCompleteUiState(
            showProgress = false,
            paymentMethod = selectedPaymentMethod,
            checkoutPaymentAction = selectedCheckoutPaymentAction
        )
    }

    @VisibleForTesting
    internal fun completePaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        emitCheckoutPaymentCompleteUiState(showProgress = false, exception = exception)
    }

    fun hideOrShowCheckoutModalErrors(checkoutPaymentModal: CheckoutPaymentModal? = null) {
        // Called with no argument, this emits a model with a null modal. Any modal passed in is
        // emitted unchanged.
        _checkoutModalErrorsUiModelState.value = Event(CheckoutModalErrorsUiModel(checkoutPaymentModal))
    }

    fun navigateToCustomerSupport() {
        // No progress state is emitted here. The screen hears back only once the support contact
        // is fetched or fails.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val customerSupportResult = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()
            withContext(coroutinesDispatchers.main) {
                when (customerSupportResult) {
                    is Result.Success -> customerSupportSuccess(customerSupportResult.data)
                    is Result.Error -> customerSupportError(customerSupportResult.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun customerSupportSuccess(supportContactUri: String) {
        emitCustomerSupportState(supportContactUri = supportContactUri)
    }

    @VisibleForTesting
    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()
        emitCustomerSupportState(showError = exception)
    }

    /**
     * Each call wraps a new model in a new Event, so the progress emission and the outcome
     * emission are separate events.
     */
    private fun emitCheckoutPaymentCompleteUiState(
        showProgress: Boolean = false,
        paymentMethod: PaymentMethod? = null,
        checkoutPaymentAction: CheckoutPaymentAction? = null,
        exception: Exception? = null
    ) {
        _checkoutPaymentCompleteUiModelState.value = Event(
            CheckoutPaymentCompleteLegacyUiModel(
                showProgress = showProgress,
                paymentMethod = paymentMethod,
                checkoutPaymentAction = checkoutPaymentAction,
                exception = exception
            )
        )
    }

    private fun emitCustomerSupportState(supportContactUri: String? = null, showError: Exception? = null) {
        _openCustomerSupport.value = Event(
            CustomerSupportUiModel(
                supportContactUrl = supportContactUri,
                error = showError
            )
        )
    }

    private fun navigateToRequireCvv() {
        // Carries the candidate as it is at call time.
        _navigateToPaymentCheckoutLegacyActions.value =
            Event(PaymentCheckoutLegacyActions.RequireCvv(candidatePaymentMethod))
    }

    fun navigateToCardForm(gatewayEnum: GatewayEnum) {
        // When no action applies, the elvis return exits before assigning, so nothing is emitted.
        _navigateToPaymentCheckoutLegacyActions.value = Event(getPaymentCheckoutAction(gatewayEnum) ?: return)
    }

    /**
     * ADYEN opens the credit/debit card form. VOUCHERS opens the voucher form unless the loaded
     * checkout contains alcohol, in which case ContainsAlcohol is sent instead. Any other gateway
     * returns null.
     */
    private fun getPaymentCheckoutAction(gatewayEnum: GatewayEnum): PaymentCheckoutLegacyActions? {
        return when {
            gatewayEnum == GatewayEnum.ADYEN ->
                PaymentCheckoutLegacyActions.AddCardPaymentLegacy(getCardContractExtra(CardMode.CREDIT_DEBIT))
            gatewayEnum == GatewayEnum.VOUCHERS && !checkout.containsAlcohol ->
                PaymentCheckoutLegacyActions.AddCardPaymentLegacy(getCardContractExtra(CardMode.VOUCHER))
            gatewayEnum == GatewayEnum.VOUCHERS && checkout.containsAlcohol ->
                PaymentCheckoutLegacyActions.ContainsAlcohol
            else -> null
        }
    }

    /**
     * Built from the loaded checkout. cardEntryPoint is always CardEntryPoint.CHECKOUT, whatever
     * PaymentsEntryPoint was in use.
     */
    private fun getCardContractExtra(cardMode: CardMode) = CardContractExtra(
        checkoutId = checkout.id,
        checkoutShippingMethod = checkout.shippingMethod,
        cardMode = cardMode,
        totalAmount = checkout.totalAmount,
        cardEntryPoint = CardEntryPoint.CHECKOUT
    )

    /**
     * The cart id comes from the loaded checkout for CHECKOUT and from the singleton otherwise.
     * The shipping method is sent only for CHECKOUT. Version is V2 only for SINGLE_CHECKOUT and V1
     * for every other entry point. Example: SINGLE_CHECKOUT gives the singleton's id, no shipping
     * method and V2.
     */
    fun trackStepViewed(entryPoint: PaymentsEntryPoint) {
        val cartId = if (entryPoint == PaymentsEntryPoint.CHECKOUT) checkout.id
        else SharedCheckoutSingleton.getInstance().checkoutId
        val shippingMethod = checkout.shippingMethod
            .takeIf { entryPoint == PaymentsEntryPoint.CHECKOUT }
            ?.let { PropertyShippingMethod(it) }
        val version = if (entryPoint == PaymentsEntryPoint.SINGLE_CHECKOUT) PropertyVersion.V2 else PropertyVersion.V1
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepViewed(
                propertyCheckoutStep = PropertyCheckoutStep.SELECT_PAYMENT,
                propertyCartId = PropertyCartId(cartId),
                propertyShippingMethod = shippingMethod,
                propertyVersion = version
            )
        )
    }

    /**
     * Uses the same cart, shipping and version rules as trackStepViewed, and adds the gateway and
     * payment method from selectedPaymentMethod, so it must run after that field is updated.
     */
    private fun trackStepCompleted(entryPoint: PaymentsEntryPoint) {
        val cartId = if (entryPoint == PaymentsEntryPoint.CHECKOUT) checkout.id
        else SharedCheckoutSingleton.getInstance().checkoutId
        val shippingMethod = checkout.shippingMethod
            .takeIf { entryPoint == PaymentsEntryPoint.CHECKOUT }
            ?.let { PropertyShippingMethod(it) }
        val version = if (entryPoint == PaymentsEntryPoint.SINGLE_CHECKOUT) PropertyVersion.V2 else PropertyVersion.V1
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepCompleted(
                propertyCheckoutStep = PropertyCheckoutStep.SELECT_PAYMENT,
                propertyCartId = PropertyCartId(cartId),
                propertyShippingMethod = shippingMethod,
                propertyPaymentGateway = PropertyPaymentGateway(selectedPaymentMethod.gatewayEnum.gateway),
                propertyPaymentMethod = PropertyPaymentMethod(createPropertyPaymentMethod(selectedPaymentMethod)),
                propertyVersion = version
            )
        )
    }

    @VisibleForTesting
    internal fun trackCheckoutPaymentErrors(isNewCheckoutPaymentsEnabled: Boolean) {
        // The experiment name is the same key used for the feature-flag lookup in
        // isMobileCheckoutPaymentErrorsEnabled.
        analyticsUseCase.trackEvent(
            ABExperimentEvents(
                propertyABExperiment = PropertyABExperiment("mobile_checkout_payment_errors"),
                isABExperimentEnabled = isNewCheckoutPaymentsEnabled
            )
        )
    }

    private fun createPropertyPaymentMethod(paymentMethod: PaymentMethod): String {
        // ADYEN methods report their brand. Every other gateway reports its gateway value, so two
        // ADYEN cards with different brands are reported differently.
        return if (paymentMethod.gatewayEnum == GatewayEnum.ADYEN) paymentMethod.brand
        else paymentMethod.gatewayEnum.gateway
    }
}
