/*
 * Loads card payment options and turns card input into a payment token, publishing each step to
 * the screen through LiveData. getPaymentMethods fetches the payment methods on the io dispatcher,
 * first fetching voucher methods when asked to. addCard checks and reads the card from
 * CardComponentStateProvider, which updaterCardComponentState keeps up to date, then creates a
 * token. Every result switches back to the main dispatcher before a LiveData value is set, because
 * setting value is only allowed on the main thread. One-time outcomes are wrapped in Event, while
 * the payment-methods state is a plain LiveData that each emission replaces in full.
 */
package mx.garsanex.shopping.payment.provider.adyen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PaymentEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.storage.account.payment.domain.AdyenCard
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethod
import mx.garsanex.storage.account.payment.domain.AdyenToken
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.CreatePaymentMethodTokenAdyenUseCase
import mx.garsanex.storage.account.payment.domain.GetAdyenPaymentMethodUseCase
import mx.garsanex.storage.account.payment.domain.GetVoucherMethodsUseCase
import mx.garsanex.storage.account.payment.domain.VoucherMethod
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.storage.tracking.domain.TrackingEvent
import mx.garsanex.styling.livedata.Event

class CardViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getVoucherMethodsUseCase: GetVoucherMethodsUseCase,
    private val getAdyenPaymentMethodUseCase: GetAdyenPaymentMethodUseCase,
    private val createPaymentMethodTokenAdyenUseCase: CreatePaymentMethodTokenAdyenUseCase,
    private val cardComponentStateProvider: CardComponentStateProvider,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _paymentMethodsConfigRulesUiModelState = MutableLiveData<PaymentMethodsConfigRules>()
    val paymentMethodsConfigRulesUiModelState: LiveData<PaymentMethodsConfigRules>
        get() = _paymentMethodsConfigRulesUiModelState

    /**
     * Resolved once, on first access, and reused for the life of the ViewModel.
     */
    internal val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    /**
     * Cached separately from configuration, through its own getConfiguration call. addCard reads
     * this cached copy, while getConfiguration() and the payment-methods success path rebuild the
     * rules from configuration each time.
     */
    private val paymentMethodsConfigRules: PaymentMethodsConfigRules by lazy {
        configurationProvider.getConfiguration().paymentMethodsConfigRules()
    }

    private val _cardPaymentMethodsUiModelState = MutableLiveData<CardPaymentMethodsUiModel>()
    val cardPaymentMethodsUiModelState: LiveData<CardPaymentMethodsUiModel>
        get() = _cardPaymentMethodsUiModelState

    private val _addCardUiModelState = MutableLiveData<Event<AddCardUiModel>>()
    val addCardUiModelState: LiveData<Event<AddCardUiModel>>
        get() = _addCardUiModelState

    private val _showVoucherMessage = MutableLiveData<Event<String>>()
    val showVoucherMessage: LiveData<Event<String>>
        get() = _showVoucherMessage

    private val _checkoutModalErrorsUiModelState = MutableLiveData<Event<CheckoutModalErrorsUiModel>>()
    val checkoutModalErrorsUiModelState: LiveData<Event<CheckoutModalErrorsUiModel>>
        get() = _checkoutModalErrorsUiModelState

    private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
    val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>>
        get() = _openCustomerSupport

    private val _openPaymentRetryDialog = MutableLiveData<Event<Any>>()
    val openPaymentRetryDialog: LiveData<Event<Any>>
        get() = _openPaymentRetryDialog

    fun getConfiguration() {
        // Sets the value synchronously, so callers must be on the main thread.
        _paymentMethodsConfigRulesUiModelState.value = configuration.paymentMethodsConfigRules()
    }

    fun updaterCardComponentState(cardComponentState: CardComponentState) {
        cardComponentStateProvider.updateCardComponentState(cardComponentState)
    }

    fun getPaymentMethods(isVoucher: Boolean, amount: Double) {
        // The progress state is emitted on the caller's thread before the coroutine starts, so the
        // screen shows loading at once.
        emitCardPaymentMethodsUiModelState(showProgress = true)

        viewModelScope.launch(context = coroutinesDispatchers.io) {
            if (isVoucher) {
                getVoucherMethods(amount = amount)
            } else {
                getAdyenPaymentMethods(amount = amount)
            }
        }
    }

    /**
     * On the voucher path, voucher methods are fetched first and then passed along to the
     * payment-methods fetch. If the voucher fetch fails, an error is emitted and the payment
     * methods are never requested.
     */
    internal suspend fun getVoucherMethods(amount: Double) {
        when (val result = getVoucherMethodsUseCase.fetchVoucherMethods()) {
            is Result.Success -> getAdyenPaymentMethods(vouchersMethod = result.data, amount = amount)
            is Result.Error -> getPaymentMethodsError(exception = result.exception)
        }
    }

    /**
     * vouchersMethod stays null on the plain card path, so the resulting state carries no voucher
     * data from this call.
     */
    private suspend fun getAdyenPaymentMethods(vouchersMethod: List<VoucherMethod>? = null, amount: Double) {
        when (val result = getAdyenPaymentMethodUseCase.fetchAdyenPaymentMethods(amount = amount)) {
            is Result.Success -> getAdyenPaymentMethodsSuccess(adyenPaymentMethod = result.data, vouchersMethod = vouchersMethod)
            is Result.Error -> getPaymentMethodsError(exception = result.exception)
        }
    }

    /**
     * Switches to main before converting and emitting. The client key is read from configuration
     * at this point, not when the fetch started.
     */
    private suspend fun getAdyenPaymentMethodsSuccess(adyenPaymentMethod: AdyenPaymentMethod, vouchersMethod: List<VoucherMethod>?) =
        withContext(context = coroutinesDispatchers.main) {
            val adyenSdkPaymentMethod = adyenPaymentMethod.toAdyenSdkPaymentMethod()
            val vouchersUiModel = vouchersMethod.toVouchersUiModel()

            emitCardPaymentMethodsUiModelState(
                adyenPaymentMethod = adyenSdkPaymentMethod,
                adyenClientKey = configuration.paymentMethodsConfigRules().adyenClientKey,
                vouchersUiModel = vouchersUiModel
            )
        }

    /**
     * Shares the error emission with the voucher failure path. Either failure yields a state with
     * only the exception set.
     */
    private suspend fun getPaymentMethodsError(exception: Exception) =
        withContext(context = coroutinesDispatchers.main) {
            exception.printStackTrace()

            emitCardPaymentMethodsUiModelState(exception = exception)
        }

    /**
     * Each call builds a whole new model from defaults, so any field not passed is reset. For
     * example, an error emission sets showProgress to false and clears the payment method and the
     * client key.
     */
    private fun emitCardPaymentMethodsUiModelState(
        showProgress: Boolean = false,
        adyenPaymentMethod: PaymentMethod? = null,
        adyenClientKey: String = String.empty(),
        vouchersUiModel: List<VoucherUiModel>? = null,
        exception: Exception? = null
    ) {
        val cardPaymentMethodsUiModel = CardPaymentMethodsUiModel(
            showProgress = showProgress,
            adyenPaymentMethod = adyenPaymentMethod,
            adyenClientKey = adyenClientKey,
            vouchersUiModel = vouchersUiModel,
            exception = exception
        )

        _cardPaymentMethodsUiModelState.value = cardPaymentMethodsUiModel
    }

    fun addCard(isVoucher: Boolean, voucherGateway: String, checkoutId: String) {
        // The pair holds the validity flag and its exception. The return inside the inline also
        // leaves addCard itself, so an invalid card emits only an error state and no token is
        // requested.
        cardComponentStateProvider.isInvalidCard().also { (isInvalidCard, exception) ->
            if (isInvalidCard) {
                return emitAddCardUiModelState(exception = exception)
            }
        }

        val adyenCard = cardComponentStateProvider.getAdyenCard(voucherGateway = voucherGateway)

        // The code is requested only for vouchers when configuration demands it. With
        // isVoucher=true and shouldRequestVoucherSecurityCode=true, adyenCard.cvv is kept. With
        // isVoucher=false, the value is null.
        val voucherSecurityCodeRestriction =
            isVoucher && paymentMethodsConfigRules.shouldRequestVoucherSecurityCode

        val voucherSecurityCode = if (voucherSecurityCodeRestriction) adyenCard.cvv else null

        createAdyenToken(
            adyenCard = adyenCard,
            voucherGateway = voucherGateway,
            checkoutId = checkoutId,
            // Without a voucher gateway the security code is always sent
            encryptedSecurityCode = if (voucherGateway.isEmpty()) adyenCard.cvv else voucherSecurityCode
        )
    }

    private fun createAdyenToken(adyenCard: AdyenCard, voucherGateway: String, checkoutId: String, encryptedSecurityCode: String?) {
        // Progress is emitted synchronously before the io work, so it always comes before the
        // success or error state.
        emitAddCardUiModelState(showProgress = true)

        viewModelScope.launch(context = coroutinesDispatchers.io) {
            val result = createPaymentMethodTokenAdyenUseCase.createAdyenToken(adyenCard = adyenCard)

            // The result is handled on main, because both handlers set LiveData values.
            withContext(context = coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> createAdyenTokenSuccess(
                        adyenToken = result.data,
                        voucherGateway = voucherGateway,
                        checkoutId = checkoutId,
                        encryptedSecurityCode = encryptedSecurityCode
                    )
                    is Result.Error -> createAdyenTokenError(exception = result.exception, checkoutId = checkoutId)
                }
            }
        }
    }

    internal fun createAdyenTokenSuccess(adyenToken: AdyenToken, voucherGateway: String, checkoutId: String, encryptedSecurityCode: String?) {
        // Writes the gateway onto the returned token, so whoever consumes the emitted
        // AddCardUiModel sees which gateway was used. Tracking runs before the emission.
        adyenToken.voucherGateway = voucherGateway
        trackPaymentInfoEntered(adyenToken.paymentInfoEntered, checkoutId)
        emitAddCardUiModelState(adyenToken = adyenToken, encryptedSecurityCode = encryptedSecurityCode)
    }

    internal fun createAdyenTokenError(exception: Exception, checkoutId: String) {
        exception.printStackTrace()

        // Only PaymentFailureException carries decline tracking data. Other exceptions are just
        // logged and emitted.
        if (exception is PaymentFailureException) {
            trackPaymentInfoDeclined(exception.paymentInfoDeclined, checkoutId)
        }

        emitAddCardUiModelState(exception = exception)
    }

    fun navigateToCustomerSupport() {
        // The contact fetch runs on io. Its success or failure is delivered on main through the
        // two handlers below.
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            val result = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()

            withContext(context = coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> customerSupportSuccess(supportContactUri = result.data)
                    is Result.Error -> customerSupportError(exception = result.exception)
                }
            }
        }
    }

    internal fun customerSupportSuccess(supportContactUri: String) {
        emitCustomerSupportState(supportContactUri = supportContactUri)
    }

    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()

        // Emits a model with a null URL and the exception set, so the observer gets exactly one
        // Event for each request either way.
        emitCustomerSupportState(showError = exception)
    }

    private fun emitAddCardUiModelState(
        showProgress: Boolean = false,
        adyenToken: AdyenToken? = null,
        encryptedSecurityCode: String? = null,
        exception: Exception? = null
    ) {
        val addCardUiModel = AddCardUiModel(
            showProgress = showProgress,
            adyenToken = adyenToken,
            encryptedSecurityCode = encryptedSecurityCode,
            exception = exception
        )

        // Each emission is a new Event, even when its content matches the previous one.
        _addCardUiModelState.value = Event(addCardUiModel)
    }

    private fun emitCustomerSupportState(supportContactUri: String? = null, showError: Exception? = null) {
        val customerSupportUiModel = CustomerSupportUiModel(
            supportContactUrl = supportContactUri,
            error = showError
        )

        _openCustomerSupport.value = Event(customerSupportUiModel)
    }

    /**
     * Nothing is tracked and null is returned when the token carries no tracking event. Inside
     * let, trackingEvent is smart-cast to non-null.
     */
    private fun trackPaymentInfoEntered(trackingEvent: TrackingEvent?, checkoutId: String) =
        trackingEvent?.let {
            analyticsUseCase.trackEvent(
                analyticsEventsValue = PaymentEvents.PaymentInfoEntered(
                    eventName = trackingEvent.name,
                    generalProperties = trackingEvent.values,
                    propertyCartId = PropertyCartId(cartId = checkoutId)
                )
            )
        }

    /**
     * Same shape as the entered event, with the gateway property fixed to ADYEN and the cart id
     * taken from checkoutId.
     */
    private fun trackPaymentInfoDeclined(trackingEvent: TrackingEvent?, checkoutId: String) =
        trackingEvent?.let {
            analyticsUseCase.trackEvent(
                analyticsEventsValue = PaymentEvents.PaymentInfoDeclined(
                    eventName = trackingEvent.name,
                    generalProperties = trackingEvent.values,
                    propertyCartId = PropertyCartId(cartId = checkoutId),
                    propertyPaymentGateway = PropertyPaymentGateway(gateway = "ADYEN")
                )
            )
        }

    fun showVoucherMessage(message: String) {
        _showVoucherMessage.value = Event(message)
    }

    fun showPaymentRetryDialog() {
        // The payload carries no data. Only the arrival of a new Event matters to the observer.
        _openPaymentRetryDialog.value = Event(Any())
    }

    /**
     * Called with no argument, this emits a model whose checkoutPaymentModal is null.
     */
    fun hideOrShowCheckoutModalErrors(checkoutPaymentModal: CheckoutPaymentModal? = null) {
        _checkoutModalErrorsUiModelState.value = Event(
            CheckoutModalErrorsUiModel(
                checkoutPaymentModal = checkoutPaymentModal
            )
        )
    }

}
