/*
 * Runs the order confirmation step of checkout: it loads the checkout, optionally applies a stored
 * voucher, checks for unavailable lines, saves order notes, routes to the chosen payment flow,
 * completes the checkout and sends analytics for each step. Most public actions follow one
 * pattern: they emit a progress state, run a use case on the io dispatcher, then switch to the
 * main dispatcher to post a success or error model through LiveData. Several fields hold state
 * between calls: the loaded checkout, the last unavailable-lines result, the gateway, the
 * encrypted security code and whether the PayPal data is saved. Order matters:
 * loadConfirmationOrder should run before completion because later calls use checkout.id and
 * gateway, and getUnavailableLines should run before confirmCompleteCheckout, which reads the
 * stored unavailable-lines result.
 */
package mx.garsanex.shopping.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.analytics.domain.events.VoucherEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyCouponName
import mx.garsanex.analytics.domain.properties.PropertyCurrency
import mx.garsanex.analytics.domain.properties.PropertyDiscountAmount
import mx.garsanex.analytics.domain.properties.PropertyErrorCode
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyProducts
import mx.garsanex.analytics.domain.properties.PropertyRevenue
import mx.garsanex.analytics.domain.properties.PropertyShipping
import mx.garsanex.analytics.domain.properties.PropertyShippingMethod
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.analytics.domain.properties.PropertyVoucherCartId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCode
import mx.garsanex.analytics.domain.properties.PropertyVoucherSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherType
import mx.garsanex.android.analytics.toAnalyticProductList
import mx.garsanex.android.analytics.toAnalyticProducts
import mx.garsanex.android.vouchers.toVoucherNotification
import mx.garsanex.android.vouchers.toVoucherStateUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.preferences.di.PreferencesProvider
import mx.garsanex.featureflag.domain.FeatureFlag
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.discount.EmptyCodeException
import mx.garsanex.shopping.payment.DiscountCodeUiModel
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.checkout.domain.AddCheckoutNoteUseCase
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.GetCheckoutUseCase
import mx.garsanex.storage.checkout.domain.GetRemovedUnavailableCheckoutLinesUseCase
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.storage.tracking.domain.TrackingEvent
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.vouchers.VoucherStateUi

/**
 * Every LiveData here is written with .value, so each coroutine switches to
 * coroutinesDispatchers.main before emitting. Writing from the io dispatcher instead would throw.
 */
class ConfirmationOrderViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val preferencesProvider: PreferencesProvider,
    private val getCartUseCase: GetCartUseCase,
    internal val getCheckoutUseCase: GetCheckoutUseCase,
    private val getRemovedUnavailableCheckoutLinesUseCase: GetRemovedUnavailableCheckoutLinesUseCase,
    private val getMercadoPagoPaymentUseCase: CreateMercadoPagoPaymentUseCase,
    private val addCheckoutNoteUseCase: AddCheckoutNoteUseCase,
    private val checkoutCompleteUseCase: CheckoutCompleteUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val getUserUseCase: GetUserUseCase,
    internal val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * These come from the last successfully fetched checkout. When they are null, step tracking
     * falls back to the legacy events, which build their properties from checkout and gateway.
     */
    private var checkoutStepViewedTracking: TrackingEvent? = null
    private var checkoutStepCompletedTracking: TrackingEvent? = null

    /**
     * The main screen state is held as a plain value, not wrapped in Event, so it stays the
     * current state for any observer that attaches later.
     */
    private val _confirmationCheckoutUiModelState = MutableLiveData<ConfirmationCheckoutUiModel>()
    val confirmationCheckoutUiModelState: LiveData<ConfirmationCheckoutUiModel>
        get() = _confirmationCheckoutUiModelState

    /**
     * One-shot result of the unavailable-lines check. It carries progress, the removed lines, or
     * an error.
     */
    private val _checkoutRemoveUnavailableUiModelState =
        MutableLiveData<Event<CheckoutRemoveUnavailableUiModel>>()
    val checkoutRemoveUnavailableUiModelState:
            LiveData<Event<CheckoutRemoveUnavailableUiModel>>
        get() = _checkoutRemoveUnavailableUiModelState

    /**
     * One-shot state for saving notes. The Mercado Pago init-point failure also reports through
     * this state.
     */
    private val _addCheckoutNoteOrderUiModelState =
        MutableLiveData<Event<AddCheckoutNoteOrderUiModel>>()
    val addCheckoutNoteOrderUiModelState: LiveData<Event<AddCheckoutNoteOrderUiModel>>
        get() = _addCheckoutNoteOrderUiModelState

    /**
     * One-shot completion state. Progress, the finished order and the error are each set by
     * separate emissions.
     */
    private val _completeCheckoutUiModelState = MutableLiveData<Event<CompleteCheckoutUiModel>>()
    val completeCheckoutUiModelState: LiveData<Event<CompleteCheckoutUiModel>>
        get() = _completeCheckoutUiModelState

    /**
     * A single stream carries every navigation action. Because LiveData keeps only the latest
     * value, two actions posted quickly in a row can reach the observer as only the last one.
     */
    private val _navigateToConfirmationOrderAction = MutableLiveData<Event<ConfirmationOrderActions>>()
    val navigateToConfirmationOrderAction: LiveData<Event<ConfirmationOrderActions>>
        get() = _navigateToConfirmationOrderAction

    /**
     * Discount-code state is not wrapped as a whole. Instead, DiscountCodeUiModel wraps its
     * notification and its exception in separate Events.
     */
    private val _applyDiscountCodeUiModelState = MutableLiveData<DiscountCodeUiModel>()
    val applyDiscountCodeUiModelState: LiveData<DiscountCodeUiModel>
        get() = _applyDiscountCodeUiModelState

    /**
     * Replaced on each successful fetch. Its id is used for completion, Mercado Pago, the manual
     * payment method and analytics. fetchCheckout treats a non-empty id as "already loaded".
     */
    private var checkout: Checkout = Checkout.empty()
    /**
     * Holds the latest getUnavailableLines result. confirmCompleteCheckout reads its checkout for
     * the minimum-amount check, and completeCheckout reads its lines to decide whether to track a
     * cart update.
     */
    private var checkoutRemoveUnavailable = CheckoutRemoveUnavailable.empty()
    /**
     * Set by loadConfirmationOrder. It is sent in the step and decline analytics, and the value
     * "ADYEN_PIX" forces the legacy completion call.
     */
    private var gateway = String.empty()
    /**
     * Passed unchanged to both completion variants. It keeps its last value until
     * setEncryptedSecurityCode is called again.
     */
    private var encryptedSecurityCode = String.empty()
    /**
     * Read only when the payment method is "ADYEN_PAYPAL". It decides between completing at once
     * and navigating to the PayPal flow.
     */
    private var isPayPalSaved = Boolean.default()

    /**
     * Lazy, so the provider is asked once on first read and every later caller shares that same
     * Configuration.
     */
    internal val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val _orderAccountConfigRulesUiModelState = MutableLiveData<AccountConfigRules>()
    val orderAccountConfigRulesUiModelState: LiveData<AccountConfigRules>
        get() = _orderAccountConfigRulesUiModelState

    private val _paymentMethodsConfigRulesUiModelState = MutableLiveData<PaymentMethodsConfigRules>()
    val paymentMethodsConfigRulesUiModelState: LiveData<PaymentMethodsConfigRules>
        get() = _paymentMethodsConfigRulesUiModelState

    private val _addManualPaymentMethodUiModelState = MutableLiveData<Event<AddManualPaymentMethodUiModel>>()
    val addManualPaymentMethodUiModelState: LiveData<Event<AddManualPaymentMethodUiModel>>
        get() = _addManualPaymentMethodUiModelState

    private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
    val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>>
        get() = _openCustomerSupport

    private val _checkoutModalErrorsUiModelState =
        MutableLiveData<Event<CheckoutModalErrorsUiModel>>()
    val checkoutModalErrorsUiModelState: LiveData<Event<CheckoutModalErrorsUiModel>>
        get() = _checkoutModalErrorsUiModelState

    fun getConfiguration() {
        // Both rule sets are derived synchronously from the cached configuration. Because they are
        // set with .value, this must be called on the main thread.
        _orderAccountConfigRulesUiModelState.value = configuration.accountConfigRules()
        _paymentMethodsConfigRulesUiModelState.value = configuration.paymentMethodsConfigRules()
    }

    fun setEncryptedSecurityCode(encryptedSecurityCode: String) {
        this.encryptedSecurityCode = encryptedSecurityCode
    }

    /**
     * The gateway is stored before fetching so that the step-completed event from the early return
     * and the step-viewed event after a fetch both report it.
     */
    fun loadConfirmationOrder(gateway: String, isRefresh: Boolean = false) {
        this.gateway = gateway
        fetchCheckout(isRefresh)
    }

    fun setIsPayPalSaved(isPayPalSaved: Boolean) {
        this.isPayPalSaved = isPayPalSaved
    }

    private fun fetchCheckout(isRefresh: Boolean) {
        // An already loaded checkout is only tracked again unless a refresh is requested; its
        // last emitted state stays.
        if (checkout.id.isNotEmpty() && !isRefresh) {
            trackStepCompleted()
            return
        }
        // This fresh model has no checkout, so while loading the screen state loses the checkout
        // it showed before.
        emitConfirmationCheckoutUiModel(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The feature flag and the checkout are fetched concurrently as children of the io
            // coroutine. Neither waits for the other to start.
            val deferredFetchVoucherCheckoutEnabled = async {
                isToggleFeatureVouchersCheckoutEnabled(configuration.getCountry().code)
            }
            val deferredFetchCheckout = async { getCheckoutUseCase.fetchCheckout() }
            // The checkout is awaited on io, but the flag is awaited after switching to main.
            // await suspends rather than blocks, so the main thread stays free.
            val aDeferredFetchCheckout = deferredFetchCheckout.await()

            withContext(coroutinesDispatchers.main) {
                val isVouchersCheckoutEnabled = deferredFetchVoucherCheckoutEnabled.await()
                // With the voucher flag off, the checkout is shown with the legacy discount-code
                // UI, because disableLegacyVouchers defaults to false. With the flag on,
                // handleVoucherDiscount decides instead. A failed fetch emits an error state
                // regardless of the flag.
                aDeferredFetchCheckout.doIfSuccessful(
                    onSuccess = {
                        if (isVouchersCheckoutEnabled) handleVoucherDiscount(it)
                        else fetchCheckoutSuccess(checkout = it)
                    },
                    onError = { exception -> fetchCheckoutError(exception) })
            }
        }
    }

    /**
     * The flag value is an array of per-country entries, and the first entry whose countryCode
     * matches decides. For example, entries MX=true and CO=false with "CO" give false. A failed
     * read or no match falls back to orDefault.
     */
    internal suspend fun isToggleFeatureVouchersCheckoutEnabled(countryCode: String): Boolean {
        val featureFlags =
            featureFlagUseCase.getFeatureValue(
                "mobile_vouchers_checkout",
                Array<FeatureFlag>::class.java
            )
                .success()

        return featureFlags?.find { it.countryCode == countryCode }?.enabled.orDefault()
    }

    internal fun handleVoucherDiscount(checkout: Checkout) {
        // This starts a new io coroutine because it is called from the main dispatcher inside
        // fetchCheckout.
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The stored code is applied automatically. A null or empty code just shows the
            // checkout with the legacy discount UI turned off.
            val voucherCode = getVoucherCodeUseCase.getVoucherCode()
            if (!voucherCode.isNullOrEmpty()) {
                shouldApplyDiscount(voucherCode, checkout)
            } else {
                withContext(coroutinesDispatchers.main) {
                    fetchCheckoutSuccess(
                        checkout = checkout,
                        disableLegacyVouchers = true
                    )
                }
            }
        }
    }

    /**
     * A second flag, "mobile_vouchers", gates the automatic apply. When it is off, the checkout is
     * shown with the legacy discount UI still enabled, unlike both other outcomes of
     * handleVoucherDiscount.
     */
    private suspend fun shouldApplyDiscount(voucherCode: String, checkout: Checkout) {
        if (isToggleFeatureVouchersEnabled(configuration.getCountry().code)) {
            applyDiscountCode(voucherCode, checkout)
        } else {
            withContext(coroutinesDispatchers.main) {
                fetchCheckoutSuccess(checkout = checkout)
            }
        }
    }

    /**
     * Same per-country lookup as isToggleFeatureVouchersCheckoutEnabled, but for the
     * "mobile_vouchers" key.
     */
    private suspend fun isToggleFeatureVouchersEnabled(countryCode: String): Boolean {
        val featureFlags =
            featureFlagUseCase.getFeatureValue(
                "mobile_vouchers",
                Array<FeatureFlag>::class.java
            )
                .success()

        return featureFlags?.find { it.countryCode == countryCode }?.enabled.orDefault()
    }

    /**
     * The code is applied to the fetched checkout's id. On success the checkout returned by the
     * apply call replaces the fetched one. On failure the fetched checkout is shown with a voucher
     * notification. Both paths hide the legacy discount UI.
     */
    private suspend fun applyDiscountCode(voucherCode: String, checkout: Checkout) {
        val deferredApplyDiscountCode = applyDiscountCodeUseCase.applyDiscountCode(checkout.id, voucherCode)
        withContext(coroutinesDispatchers.main) {
            deferredApplyDiscountCode.doIfSuccessful(
                onSuccess = {
                    fetchCheckoutSuccess(
                        checkout = it.checkout,
                        disableLegacyVouchers = true
                    )
                },
                onError = {
                    fetchCheckoutSuccess(
                        checkout = checkout,
                        voucherStateUi = getVoucherNotificationFromException(it),
                        disableLegacyVouchers = true
                    )
                }
            )
        }
    }

    /**
     * Only CouponNotAppliedException produces a notification. Any other error returns null, so the
     * checkout is shown with no voucher message.
     */
    internal fun getVoucherNotificationFromException(exception: Exception): VoucherStateUi? {
        return when (exception) {
            is CouponNotAppliedException -> exception.toVoucherNotification().toVoucherStateUi()
            else -> null
        }
    }

    /**
     * Called after an initial load, a refresh, and each voucher outcome.
     */
    internal fun fetchCheckoutSuccess(
        checkout: Checkout,
        voucherStateUi: VoucherStateUi? = null,
        disableLegacyVouchers: Boolean = false
    ) {
        // The checkout and its tracking events are stored before trackStepViewed runs, because
        // that method reads them. Swapping the order would report the previous checkout.
        this.checkout = checkout
        checkoutStepViewedTracking = checkout.checkoutTrackingEvents?.checkoutStepViewed
        checkoutStepCompletedTracking = checkout.checkoutTrackingEvents?.checkoutStepCompleted

        trackStepViewed()
        // showDiscountCode is the inverse of disableLegacyVouchers. For example, the voucher paths
        // pass true, so showLegacyVouchers becomes false.
        emitConfirmationCheckoutUiModel(
            checkout = checkout,
            voucherStateUi = voucherStateUi,
            showDiscountCode = !disableLegacyVouchers,
        )
    }

    internal fun fetchCheckoutError(exception: Exception) {
        // The emitted model has no checkout and showProgress is false, so the error replaces any
        // checkout shown before.
        emitConfirmationCheckoutUiModel(exception = exception)
        exception.printStackTrace()
    }

    /**
     * Each call builds a complete new model, so any argument left out resets to its default rather
     * than keeping the previous value.
     */
    private fun emitConfirmationCheckoutUiModel(
        showProgress: Boolean = false,
        checkout: Checkout? = null,
        voucherStateUi: VoucherStateUi? = null,
        showDiscountCode: Boolean = false,
        exception: Exception? = null
    ) {
        _confirmationCheckoutUiModelState.value = ConfirmationCheckoutUiModel(
            showProgress = showProgress,
            checkout = checkout,
            voucherStateUi = voucherStateUi,
            showLegacyVouchers = showDiscountCode,
            exception = exception
        )
    }

    /**
     * Notes and the payment method are carried through so that, if no lines were removed, the flow
     * continues to saving notes without another user action.
     */
    fun getUnavailableLines(notes: String = String.empty(), paymentMethod: String = String.empty()) {
        emitCheckoutUnavailableLinesUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val deferredGetRemovedUnavailableCheckoutLines =
                getRemovedUnavailableCheckoutLinesUseCase.getRemovedUnavailableCheckoutLines()

            withContext(coroutinesDispatchers.main) {
                deferredGetRemovedUnavailableCheckoutLines.doIfSuccessful(
                    onSuccess = { getUnavailableLinesSuccess(it, notes, paymentMethod) },
                    onError = { getUnavailableLinesError(it) }
                )
            }
        }
    }

    internal fun getUnavailableLinesSuccess(
        checkoutRemoveUnavailable: CheckoutRemoveUnavailable,
        notes: String,
        paymentMethod: String
    ) {
        // The result is stored even when no lines were removed, so later calls always see the
        // latest check.
        this@ConfirmationOrderViewModel.checkoutRemoveUnavailable = checkoutRemoveUnavailable
        // When lines were removed they are shown to the user and the flow stops here. It continues
        // only when confirmCompleteCheckout is called.
        if (checkoutRemoveUnavailable.checkoutUnavailableLines.isNotEmpty()) {
            emitCheckoutUnavailableLinesUiState(
                checkoutRemoveUnavailable = checkoutRemoveUnavailable
            )
        } else {
            addCheckoutNotes(notes, paymentMethod)
        }
    }

    internal fun getUnavailableLinesError(exception: Exception) {
        exception.printStackTrace()
        // The error state has showProgress false and no result.
        emitCheckoutUnavailableLinesUiState(exception = exception)
    }

    private fun emitCheckoutUnavailableLinesUiState(
        showProgress: Boolean = false,
        checkoutRemoveUnavailable: CheckoutRemoveUnavailable? = null,
        exception: Exception? = null
    ) {
        _checkoutRemoveUnavailableUiModelState.value = Event(
            CheckoutRemoveUnavailableUiModel(
                showProgress = showProgress,
                checkoutRemoveUnavailable = checkoutRemoveUnavailable,
                exception = exception
            )
        )
    }

    /**
     * The minimum-amount check uses the checkout returned by the unavailable-lines call, which
     * reflects the removed lines, not the checkout loaded at the start. Below the minimum, only
     * the navigation action is posted.
     */
    fun confirmCompleteCheckout(paymentMethod: String, notes: String) {
        if (!checkoutRemoveUnavailable.checkout.isMinimumBuyCorrect()) {
            showMinAmount(checkoutRemoveUnavailable.checkout.minAmountOrderCurrency)
        } else {
            addCheckoutNotes(notes, paymentMethod)
        }
    }

    private fun addCheckoutNotes(notes: String, paymentMethod: String) {
        // Empty notes skip both the network call and the progress state, and go straight to
        // payment routing.
        if (notes.isEmpty()) addCheckoutNoteSuccess(paymentMethod)
        else {
            emitAddCheckoutNoteOrderUIState(showProgress = true)
            viewModelScope.launch(coroutinesDispatchers.io) {
                val deferredAddCheckoutNote = addCheckoutNoteUseCase.addCheckoutNote(notes)
                withContext(coroutinesDispatchers.main) {
                    // Any result that is not Result.Error counts as success, and its payload is
                    // not read.
                    when (deferredAddCheckoutNote) {
                        is Result.Error -> addCheckoutNoteError(deferredAddCheckoutNote)
                        else -> addCheckoutNoteSuccess(paymentMethod)
                    }
                }
            }
        }
    }

    internal fun addCheckoutNoteSuccess(paymentMethod: String) {
        // Called with all defaults, this clears the notes progress state before routing begins.
        emitAddCheckoutNoteOrderUIState()

        // The routing works like this: "ADYEN_PAYPAL" completes only if the data is already saved
        // and otherwise opens the PayPal flow; "MERCADO_PAGO" first fetches a URL and navigates
        // there; any other string completes immediately with empty payment extras.
        when (paymentMethod) {
            "ADYEN_PAYPAL" -> {
                handlePayPal()
            }
            "MERCADO_PAGO" -> {
                retrieveMercadoPagoInitPoint()
            }
            else -> completeCheckout()
        }
    }

    private fun handlePayPal() {
        if (isPayPalSaved) {
            completeCheckout()
        } else {
            navigateToPayPal()
        }
    }

    private fun retrieveMercadoPagoInitPoint() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The init point is requested for the loaded checkout.id. Completion for this method
            // happens later, through completeCheckout with a mercadoPagoPaymentId.
            val deferredMercadoPagoPayment = getMercadoPagoPaymentUseCase.getMercadoPagoInitPoint(checkout.id)
            withContext(coroutinesDispatchers.main) {
                // Errors here reuse the notes error state. A successful result whose value is null
                // posts no navigation.
                when (deferredMercadoPagoPayment) {
                    is Result.Error -> addCheckoutNoteError(deferredMercadoPagoPayment)
                    else -> deferredMercadoPagoPayment.success()?.let { navigateToMercadoPago(it) }
                }
            }
        }
    }

    /**
     * This is shared by the notes save and the Mercado Pago lookup, so the UI shows one error
     * state for both.
     */
    internal fun addCheckoutNoteError(result: Result.Error) {
        result.exception.printStackTrace()
        emitAddCheckoutNoteOrderUIState(exception = result.exception)
    }

    private fun emitAddCheckoutNoteOrderUIState(
        showProgress: Boolean = false,
        exception: Exception? = null
    ) {
        _addCheckoutNoteOrderUiModelState.value = Event(
            AddCheckoutNoteOrderUiModel(
                showProgress = showProgress,
                exception = exception
            )
        )
    }

    /**
     * The three extras default to empty for direct completion. Callers returning from the PayPal
     * or Mercado Pago flows pass their data here.
     */
    fun completeCheckout(
        paypalPaymentData: String = String.empty(),
        paypalPayload: String = String.empty(),
        mercadoPagoPaymentId: String = String.empty()
    ) {
        emitCheckoutCompleteUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // A cart update is tracked only when the last unavailable-lines check removed lines.
            // It reads the amounts of the checkout loaded at the start.
            if (checkoutRemoveUnavailable.checkoutUnavailableLines.isNotEmpty()) {
                trackCartUpdated()
            }
            // The flag and the gateway pick the variant. Only the new variant receives
            // checkout.id, while both receive the same payment extras and security code.
            val shouldCallNew = shouldCallNewCheckoutComplete()
            val deferredCheckoutComplete = if (shouldCallNew) {
                checkoutCompleteUseCase.checkoutComplete(
                    checkout.id,
                    paypalPaymentData,
                    paypalPayload,
                    encryptedSecurityCode,
                    mercadoPagoPaymentId
                )
            } else {
                checkoutCompleteUseCase.checkoutCompleteLegacy(
                    paypalPaymentData,
                    paypalPayload,
                    encryptedSecurityCode,
                    mercadoPagoPaymentId)
            }
            // The cart and stored voucher are deleted on io before any UI update, and only when
            // the result is a success and isCompleted holds. Errors and unpaid orders leave both
            // in place.
            if (deferredCheckoutComplete.success()?.isCompleted().orDefault()) {
                deleteCartAndVoucher()
            }

            withContext(coroutinesDispatchers.main) {
                // The experiment event is sent on every completion attempt, whether it succeeds or
                // fails, and records which variant was called.
                trackCheckoutPaymentErrors(shouldCallNew)
                deferredCheckoutComplete.doIfSuccessful(
                    onSuccess = { completeCheckoutSuccess(it) },
                    onError = { completeCheckoutError(it) }
                )
            }
        }
    }

    private suspend fun shouldCallNewCheckoutComplete(): Boolean {
        val isMobileCheckoutPaymentErrorsEnabled = isMobileCheckoutPaymentErrorsEnabled(configuration.countryCode)
        // For example, with the flag on and gateway "ADYEN_PIX" the result is false and the legacy
        // call is used. With the flag off the result is false for any gateway.
        return isMobileCheckoutPaymentErrorsEnabled && gateway != "ADYEN_PIX"
    }

    /**
     * Same per-country lookup as the voucher flags, keyed by "mobile_checkout_payment_errors".
     */
    private suspend fun isMobileCheckoutPaymentErrorsEnabled(countryCode: String): Boolean {
        val featureFlag = featureFlagUseCase
            .getFeatureValue(
                "mobile_checkout_payment_errors",
                Array<FeatureFlag>::class.java
            )
            .success()

        return featureFlag?.find { it.countryCode == countryCode }?.enabled.orDefault()
    }

    /**
     * The cart is deleted first, then the voucher code, one after the other in the calling
     * coroutine.
     */
    private suspend fun deleteCartAndVoucher() {
        deleteCartUseCase.deleteCart()
        deleteVoucherCodeUseCase.deleteVoucherCode()
    }

    /**
     * A successful call does not guarantee a paid order. isCompleted decides whether order
     * analytics or a decline event is sent.
     */
    internal fun completeCheckoutSuccess(orderComplete: OrderComplete) {
        if (orderComplete.isCompleted()) {
            trackStepCompleted()
            trackOrderCompleted(orderComplete = orderComplete)
            trackFirstOrder(orderComplete.firstOrderCompleted)
            // Resets this stored preference to false after each completed order.
            preferencesProvider.set("is_checkout_recommend_showed", false)
        } else {
            trackOrderCompletedError(Exception("order not paid"))
        }
        // The model is emitted in both branches, so the UI also receives orders that are not
        // completed and must check them itself.
        emitCheckoutCompleteUiState(orderComplete = orderComplete)
    }

    internal fun completeCheckoutError(exception: Exception) {
        exception.printStackTrace()
        trackOrderCompletedError(exception)

        // A rejection event is added only for a PaymentFailureException that carries an
        // orderRejected tracking event. Every error also sends the decline event.
        val orderRejected = (exception as? PaymentFailureException)?.orderRejected

        if(orderRejected != null){
            trackOrderRejected(orderRejected)
        }
        emitCheckoutCompleteUiState(exception = exception)
    }

    fun continueWithManualPaymentMethod() {
        emitAddManualPaymentMethodUiState(showProgress = true)
        // The MANUAL payment method is attached to the loaded checkout.id.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val deferredAddPaymentMethod = addPaymentMethodUseCase.addPaymentMethod(
                checkout.id, PaymentMethod.newPaymentMethod(GatewayEnum.MANUAL)
            )

            withContext(coroutinesDispatchers.main) {
                deferredAddPaymentMethod.doIfSuccessful(
                    onSuccess = { continueWithManualPaymentMethodSuccess() },
                    onError = { continueWithManualPaymentMethodError(it) }
                )
            }
        }
    }

    internal fun continueWithManualPaymentMethodSuccess() {
        // On success the model carries the MANUAL gateway id. Its progress and error fields stay
        // at their defaults.
        emitAddManualPaymentMethodUiState(methodId = GatewayEnum.MANUAL.gateway)
    }

    internal fun continueWithManualPaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        emitAddManualPaymentMethodUiState(showError = exception)
    }

    /**
     * Each emission is a fresh one-shot Event that carries exactly one of progress, order or
     * exception.
     */
    private fun emitCheckoutCompleteUiState(
        showProgress: Boolean = false,
        orderComplete: OrderComplete? = null,
        exception: Exception? = null
    ) {
        _completeCheckoutUiModelState.value = Event(
            CompleteCheckoutUiModel(
                showProgress = showProgress,
                orderComplete = orderComplete,
                exception = exception
            )
        )
    }

    /**
     * methodId fills the model's gateway field and stays empty in the progress and error
     * emissions.
     */
    private fun emitAddManualPaymentMethodUiState(
        showProgress: Boolean = false,
        methodId: String = String.empty(),
        showError: Exception? = null
    ) {
        _addManualPaymentMethodUiModelState.value = Event(
            AddManualPaymentMethodUiModel(
                showProgress = showProgress,
                gateway = methodId,
                exception = showError
            )
        )
    }

    private fun navigateToPayPal() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenPayPal)
    }

    /**
     * The URL comes from retrieveMercadoPagoInitPoint and is passed unchanged.
     */
    internal fun navigateToMercadoPago(mercadoPagoUrl: String) {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenMercadoPago(mercadoPagoUrl))
    }

    /**
     * The minimum amount is passed through as is.
     */
    private fun showMinAmount(minAmount: String) {
        // This is posted only when confirmCompleteCheckout finds the minimum buy is not met.
        _navigateToConfirmationOrderAction.value =
                Event(ConfirmationOrderActions.OpenInvalidMinAmount(minAmount))
    }

    fun navigateToCart() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenCart)
    }

    fun navigateToHome() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenHome)
    }

    fun openDiscountDialog() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenDiscountDialog)
    }

    fun openPaymentRetryDialog() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenPaymentRetryDialog)
    }

    fun dismissDiscountCodeBottomSheetFragment() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.DismissDiscountCodeDialog)
    }

    fun navigateToVouchers() {
        _navigateToConfirmationOrderAction.value = Event(ConfirmationOrderActions.OpenVouchers)
    }

    fun applyDiscountCode(discountCode: String) {
        // A blank code, including one made only of spaces, fails at once with EmptyCodeException
        // and makes no network call. Any other code is sent exactly as typed.
        if (discountCode.isBlank()) {
            emitApplyDiscountCodeUiState(exception = EmptyCodeException())
            return
        }
        emitApplyDiscountCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The checkout id comes from the cart here, not from the loaded checkout field. The
            // coupon-added event is awaited before the apply request is sent.
            val checkoutId = getCartUseCase.getCart().checkoutId
            trackCouponAdded(discountCode, checkoutId)
            val deferredApplyDiscountCode = applyDiscountCodeUseCase.applyDiscountCode(checkoutId, discountCode)
            withContext(coroutinesDispatchers.main) {
                deferredApplyDiscountCode.doIfSuccessful(
                    onSuccess = { applyDiscountCodeSuccess(it) },
                    onError = { applyDiscountCodeError(it, discountCode, checkoutId) }
                )
            }
        }
    }

    /**
     * The applied-coupon event uses the discount name and id from the checkout returned by the
     * apply call.
     */
    internal fun applyDiscountCodeSuccess(checkoutVoucherNotification: CheckoutVoucherNotification) {
        trackCouponApplied(checkoutVoucherNotification.checkout.discountName,
            checkoutVoucherNotification.checkout.id)
        emitApplyDiscountCodeUiState(checkoutVoucherNotification = checkoutVoucherNotification)
    }

    /**
     * The denied event records the code as typed and the cart's checkout id.
     */
    internal fun applyDiscountCodeError(exception: Exception, discountCode: String, checkoutId: String) {
        exception.printStackTrace()
        trackCouponDenied(discountCode, checkoutId)
        emitApplyDiscountCodeUiState(exception = exception)
    }

    fun navigateToCustomerSupport() {
        // Fetched on demand each time it is called, with no progress state emitted.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val deferredGetCustomerSupportContact =
                getCustomerSupportInfoUseCase.fetchCustomerSupportContact()

            withContext(coroutinesDispatchers.main) {
                deferredGetCustomerSupportContact.doIfSuccessful(
                    onSuccess = { customerSupportSuccess(it) },
                    onError = { customerSupportError(it) }
                )
            }
        }
    }

    internal fun customerSupportSuccess(supportContactUri: String) {
        emitCustomerSupportState(supportContactUri)
    }

    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()
        emitCustomerSupportState(showError = exception)
    }

    /**
     * Called with no argument, it emits a model whose modal is null.
     */
    fun hideOrShowCheckoutModalErrors(checkoutPaymentModal: CheckoutPaymentModal? = null) {
        _checkoutModalErrorsUiModelState.value = Event(
            CheckoutModalErrorsUiModel(checkoutPaymentModal)
        )
    }

    private fun emitApplyDiscountCodeUiState(
        showProgress: Boolean = false,
        checkoutVoucherNotification: CheckoutVoucherNotification? = null,
        exception: Exception? = null
    ) {
        // Each field gets its own Event even when its value is null, so the notification and the
        // error are consumed separately.
        _applyDiscountCodeUiModelState.value = DiscountCodeUiModel(
            showProgress = showProgress,
            checkoutVoucherNotification = Event(checkoutVoucherNotification),
            exception = Event(exception)
        )
    }

    private fun emitCustomerSupportState(
        supportContactUri: String? = null,
        showError: Exception? = null
    ) {
        _openCustomerSupport.value =
            Event(CustomerSupportUiModel(supportContactUri, showError))
    }

    fun trackPaymentConfirmationClicked() {
        analyticsUseCase.trackEvent(CheckoutEvents.PaymentConfirmationClicked)
    }

    /**
     * The cart update reads the loaded checkout. Shipping and discount are converted to Float,
     * while revenue is passed as stored.
     */
    private fun trackCartUpdated() {
        analyticsUseCase.trackEvent(
            CheckoutEvents.CartUpdated(
                propertyCartId = PropertyCartId(checkout.id),
                propertyRevenue = PropertyRevenue(checkout.subTotalAmount),
                propertyShipping = PropertyShipping(checkout.shippingAmount.toFloat()),
                propertyDiscountAmount = PropertyDiscountAmount(checkout.discountAmount.toFloat()),
                propertyCouponName = PropertyCouponName(checkout.discountName),
                propertyCurrency = PropertyCurrency(checkout.totalAmountCurrency),
                propertyProducts = PropertyProducts(checkout.products.toAnalyticProducts())
            )
        )
    }

    /**
     * An orderCompleted tracking event from the server is preferred. Without one, the legacy event
     * is built from the order and the checkout.
     */
    private fun trackOrderCompleted(orderComplete: OrderComplete) {
        orderComplete.orderCompleted?.let {
            trackNewOrderCompleted(it)
        } ?: trackOrderCompletedLegacy(orderComplete)
    }

    private fun trackNewOrderCompleted(trackingEvent: TrackingEvent) {
        // The server-supplied values are copied into a new HashMap for the event.
        analyticsUseCase.trackEvent(
            OrderEvents.OrderCompleted(
                generalProperties = HashMap(trackingEvent.values)
            )
        )
    }

    private fun trackOrderCompletedLegacy(orderComplete: OrderComplete) {
        // Shipping is reported net of the shipping discount. For example, a shipping amount of 100
        // and a shipping discount of 30 give 70.0f.
        val shipping = (orderComplete.shippingAmount - orderComplete.discountShippingAmount).toFloat()

        analyticsUseCase.trackEvent(
            OrderEvents.OrderCompleted(
                propertyCartId = PropertyCartId(checkout.id),
                propertyOrderId = PropertyOrderId(orderComplete.id),
                propertyRevenue = PropertyRevenue(orderComplete.subTotalAmount),
                propertyShipping= PropertyShipping(shipping),
                propertyDiscountAmount = PropertyDiscountAmount(orderComplete.discountAmount.toFloat()),
                propertyCouponName = PropertyCouponName(orderComplete.discountCode),
                propertyCurrency = PropertyCurrency(orderComplete.totalAmountCurrency),
                propertyProducts = PropertyProducts(orderComplete.orderLines.toAnalyticProductList())
            )
        )
    }

    private fun trackOrderCompletedError(exception: Exception? = null) {
        // Skipped when no checkout has loaded. The error code is the exception message, or an
        // empty string when there is no exception or no message.
        if (checkout.id.isNotEmpty()) {
            analyticsUseCase.trackEvent(
                OrderEvents.OrderPaymentDeclined(
                    propertyCartId = PropertyCartId(checkout.id),
                    propertyCheckoutStep = PropertyCheckoutStep.CONFIRM,
                    propertyShippingMethod = PropertyShippingMethod(checkout.shippingMethod),
                    propertyPaymentGateway = PropertyPaymentGateway(gateway),
                    propertyErrorCode = PropertyErrorCode(exception?.message ?: "")
                )
            )
        }
    }

    private fun trackStepViewed() {
        // The server-provided step event is preferred; without one, the legacy version sends the
        // cart id and other fields built locally.
        checkoutStepViewedTracking?.let {
            trackNewStepViewed(it)
        } ?: trackStepViewedLegacy()
    }

    private fun trackNewStepViewed(it: TrackingEvent) {
        // The new variant leaves out the cart id and adds the server values as general properties.
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepViewed(
                propertyCheckoutStep = PropertyCheckoutStep.CONFIRM,
                propertyShippingMethod = PropertyShippingMethod(checkout.shippingMethod),
                propertyPaymentGateway = PropertyPaymentGateway(gateway),
                propertyVersion = PropertyVersion.V1,
                generalProperties = it.values
            )
        )
    }
    private fun trackStepViewedLegacy() {
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepViewed(
                propertyCheckoutStep = PropertyCheckoutStep.CONFIRM,
                propertyCartId = PropertyCartId(checkout.id),
                propertyShippingMethod = PropertyShippingMethod(checkout.shippingMethod),
                propertyPaymentGateway = PropertyPaymentGateway(gateway),
                propertyVersion = PropertyVersion.V1,
            )
        )
    }

    private fun trackStepCompleted() {
        // Same choice as trackStepViewed, but for the completed event. This also runs on the early
        // return in fetchCheckout.
        checkoutStepCompletedTracking?.let {
            trackNewStepCompleted(it)
        } ?: trackStepCompletedLegacy()
    }
    private fun trackNewStepCompleted(trackingEvent: TrackingEvent) {
        // Like the new viewed event, this leaves out the cart id and passes the server values.
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepCompleted(
                propertyCheckoutStep = PropertyCheckoutStep.CONFIRM,
                propertyShippingMethod = PropertyShippingMethod(checkout.shippingMethod),
                propertyPaymentGateway = PropertyPaymentGateway(gateway),
                propertyVersion = PropertyVersion.V1,
                generalProperties = trackingEvent.values
            )
        )
    }
    private fun trackStepCompletedLegacy() {
        // The legacy completed event builds all of its properties from the loaded checkout and
        // gateway.
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepCompleted(
                propertyCheckoutStep = PropertyCheckoutStep.CONFIRM,
                propertyCartId = PropertyCartId(checkout.id),
                propertyShippingMethod = PropertyShippingMethod(checkout.shippingMethod),
                propertyPaymentGateway = PropertyPaymentGateway(gateway),
                propertyVersion = PropertyVersion.V1,
            )
        )
    }

    private fun trackFirstOrder(firstOrderCompleted: TrackingEvent?) {
        // Sent only when the completed order carries a first-order tracking event. Its name and
        // values are passed through as given.
        firstOrderCompleted?.let {
            analyticsUseCase.trackEvent(CheckoutEvents.FirstOrderCompleted(it.name, it.values))
        }
    }

    private suspend fun trackCouponAdded(discountCode: String, checkoutId: String) {

        // Runs on io. If fetching the user fails or returns no value, the event is sent with an
        // empty user id.
        val userId = getUserUseCase.getUser().success()?.id ?: ""

        // The analytics call is made on main, which matches every other tracking call in this
        // class.
        withContext(coroutinesDispatchers.main){
            analyticsUseCase.trackEvent(
                VoucherEvents.CouponAdded(
                    propertyVoucherCode = PropertyVoucherCode(discountCode),
                    propertyVoucherCartId = PropertyVoucherCartId(checkoutId),
                    propertyUserId = PropertyUserId(userId),
                    propertyVoucherSource = PropertyVoucherSource.MANUALLY,
                    propertyVoucherType = PropertyVoucherType("COUPON".lowercase(Locale.ROOT))
                )
            )
        }
    }

    private fun trackCouponApplied(couponName: String, checkoutId: String) {
        // Sent after a successful manual apply, using the returned checkout's discount name.
        analyticsUseCase.trackEvent(
            CheckoutEvents.CouponApplied(
                propertyCouponName = PropertyCouponName(couponName),
                propertyCartId = PropertyCartId(checkoutId)
            )
        )
    }

    private fun trackCouponDenied(discountCode: String, checkoutId: String) {
        // The typed code fills the coupon-name property, because a rejected code has no discount
        // name.
        analyticsUseCase.trackEvent(
            CheckoutEvents.CouponDenied(
                propertyCouponName = PropertyCouponName(discountCode),
                propertyCartId = PropertyCartId(checkoutId)
            )
        )
    }

    /**
     * Sent in addition to the decline event, with the server's values copied into a new HashMap.
     */
    private fun trackOrderRejected(trackingEvent: TrackingEvent){
        analyticsUseCase.trackEvent(
            OrderEvents.OrderRejected(trackingEvent.name, HashMap(trackingEvent.values))
        )
    }

    /**
     * The flag name doubles as the experiment name. The boolean records whether the new completion
     * call was used.
     */
    internal fun trackCheckoutPaymentErrors(isNewCheckoutPaymentsEnabled: Boolean){
        analyticsUseCase.trackEvent(
            ABExperimentEvents(
                propertyABExperiment = PropertyABExperiment("mobile_checkout_payment_errors"),
                isABExperimentEnabled = isNewCheckoutPaymentsEnabled
            )
        )
    }

}
