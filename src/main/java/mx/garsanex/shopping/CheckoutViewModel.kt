/*
 * Drives a single-page checkout screen, from loading the cart and quote through slot, note and
 * payment choices to placing the order. Each public entry point shows a progress or loader state,
 * runs a use case on the IO dispatcher, then switches to the main dispatcher to handle the result.
 * Success handlers load the result into SharedCheckoutSingleton, and the screen state is then
 * re-emitted from the singleton's current singleCheckoutUi, so the singleton is the shared source
 * of checkout data. One-shot navigation goes out as Event-wrapped LiveData, while the persistent
 * screen state goes through a StateFlow. The cart must be fetched first, because checkoutId,
 * checkoutToken, cartProducts and totalAmount are set there and read by almost every later
 * request.
 */
package mx.garsanex.shopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCouponName
import mx.garsanex.analytics.domain.properties.PropertyCurrency
import mx.garsanex.analytics.domain.properties.PropertyDiscountAmount
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyProducts
import mx.garsanex.analytics.domain.properties.PropertyRevenue
import mx.garsanex.analytics.domain.properties.PropertyShipping
import mx.garsanex.android.analytics.toAnalyticProductList
import mx.garsanex.android.cart.toCartProductItemList
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.shopping.toSingleCheckoutUi
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result as FlowResult
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.singleCheckoutConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.checkout.domain.CartProductItem
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutPaymentsContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutRequestBody
import mx.garsanex.mobile.features.shopping.checkout.domain.IGetCheckoutUseCase
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.ISetDeliveryNoteUseCase
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteRequestBody
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.isPayPalSaved
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSubtotal
import mx.garsanex.storage.products.domain.toCheckoutLines
import mx.garsanex.storage.products.domain.toCheckoutUnavailableLines
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.storage.tracking.domain.TrackingEvent
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

/**
 * Keeps the IDs, zip code, cart products and subtotal of the current checkout in mutable fields
 * that every request reuses. Screen data itself lives in SharedCheckoutSingleton and is read back
 * on each emission.
 */
class CheckoutViewModel @Inject constructor(

    private val configurationProvider: ConfigurationProvider,
    private val getCheckoutUseCase: IGetCheckoutUseCase,
    internal val setSlotUseCase: ISetSlotUseCase,
    private val setDeliveryNoteUseCase: ISetDeliveryNoteUseCase,
    private val getLocationAddressUseCase: LocationAddressUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val checkoutCompleteUseCase: CheckoutCompleteUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val getMercadoPagoPaymentUseCase: CreateMercadoPagoPaymentUseCase,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val addLinesToCheckoutUseCase: AddLinesToCheckoutUseCase,
    private val validateStockProductsUseCase: ValidateStockProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers

) : ViewModel() {

    /**
     * Holds one whole SingleCheckoutUiModel snapshot at a time. emitSingleCheckoutUiState replaces
     * it completely, so any flag not passed on an emission falls back to its default.
     */
    private val _singleCheckoutUiModelState = MutableStateFlow(SingleCheckoutUiModel())
    /**
     * Navigation commands are wrapped in Event, which keeps them apart from the screen state that
     * the StateFlow re-delivers. They are set with LiveData.value, so they must be posted from the
     * main thread.
     */
    private val _navigateToCheckoutActions = MutableLiveData<Event<CheckoutActions>>()
    private val _navigateToCheckoutModalErrorActions = MutableLiveData<Event<CheckoutModalErrorActions>>()
    /**
     * Carries either a support contact URI or an error; emitCustomerSupportState fills exactly one
     * of the two.
     */
    private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
    val singleCheckoutUiModelState: StateFlow<SingleCheckoutUiModel> get() = _singleCheckoutUiModelState
    val navigateToCheckoutActions: LiveData<Event<CheckoutActions>> get() = _navigateToCheckoutActions
    val navigateToCheckoutModalErrorActions: LiveData<Event<CheckoutModalErrorActions>> get() = _navigateToCheckoutModalErrorActions
    val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>> get() = _openCustomerSupport

    /**
     * zipCode and addressId are overwritten from the stored location address on every
     * fetchSingleCheckout, so a value set through setZipCode lasts only until the next fetch.
     */
    private var zipCode = String.empty()
    private var addressId = String.empty()
    /**
     * checkoutId and checkoutToken come from the cart context in getCartAndFetchSingleCheckout;
     * they stay empty until that has run or the setters are called.
     */
    internal var checkoutId = String.empty()
    private var checkoutToken = String.empty()
    /**
     * cartProducts is the cart snapshot used both for the checkout quote and for the stock check
     * before paying, and totalAmount is its subtotal.
     */
    private var cartProducts = listOf<Product>()
    private var totalAmount = Double.default_()

    /**
     * Resolved on first use, which is when completeCheckout builds the loader dialog.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * With isCartUpdated set, the changed cart lines are pushed to the checkout before
     * re-fetching. Otherwise the cart is read and the checkout fetched directly. Either way, the
     * progress state is shown immediately on the caller's thread.
     */
    fun validateAndFetchSingleCheckout(isCartUpdated: Boolean = Boolean.default_()) {
        emitSingleCheckoutUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            if (isCartUpdated) {
                updateCheckoutProducts()
            } else {
                getCartAndFetchSingleCheckout()
            }
        }
    }

    /**
     * Starts its own coroutine, so it can also be called without validateAndFetchSingleCheckout.
     * The line push must finish before the re-fetch, which is why the fetch runs only from the
     * success branch.
     */
    internal fun updateCheckoutProducts() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // When the cart read yields no success value, the chain gives null and the list falls
            // back to empty, so empty checkout lines are sent.
            val products = getCartUseCase.getCartV2().success()?.items?.toProducts().orEmpty()
            val result = addLinesToCheckoutUseCase.addLinesToCheckout(products.toCheckoutLines())

            when (result) {
                is FlowResult.Success -> updateCheckoutSuccess()
                is FlowResult.Error -> updateCheckoutError(result.exception)
            }
        }
    }

    private suspend fun updateCheckoutSuccess() {
        getCartAndFetchSingleCheckout()
    }

    /**
     * These fields must be assigned before fetchSingleCheckout, which reads checkoutId,
     * cartProducts and totalAmount to build the request. For example, two products at 30.0 and
     * 20.0 give a totalAmount of 50.0 through getSubtotal.
     */
    internal suspend fun getCartAndFetchSingleCheckout() {
        val cart = getCartUseCase.getCartV2().success()
        val products = cart?.items?.toProducts().orEmpty()
        this.checkoutId = cart?.context?.checkoutId.orEmpty()
        this.checkoutToken = cart?.context?.checkoutToken.orEmpty()
        this.cartProducts = products
        this.totalAmount = products.getSubtotal()

        fetchSingleCheckout()
    }

    /**
     * Emits on main with the exception, which also clears the progress flag that
     * validateAndFetchSingleCheckout set.
     */
    private suspend fun updateCheckoutError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            emitSingleCheckoutUiState(exception = exception)
            exception.printStackTrace()
        }
    }

    /**
     * Combines the stored location address and voucher code with the cart fields into a quote
     * request. A missing voucher becomes an empty coupon, and the slot fields keep their empty
     * defaults.
     */
    private fun fetchSingleCheckout() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val locationAddress = getLocationAddressUseCase.getLocationAddress()
            val voucherCode = getVoucherCodeUseCase.getVoucherCode().orEmpty()
            zipCode = locationAddress.zipCode
            addressId = locationAddress.id
            val cartProductItems =
                cartProducts.toCartProductItemList()
            val requestBody = buildCheckoutRequestBody(
                items = cartProductItems,
                checkoutId = checkoutId,
                zipCode = zipCode,
                address = addressId,
                coupon = voucherCode,
                amount = totalAmount
            )
            val checkoutResult = getCheckoutUseCase.fetchCheckout(requestBody)
            withContext(coroutinesDispatchers.main) {
                // Results are handled on main because the success path can reach
                // navigateToCheckoutAction, which sets LiveData.value.
                when (checkoutResult) {
                    is Result.Success -> fetchSingleCheckoutSuccess(checkout = checkoutResult.value)
                    is Result.Error -> fetchSingleCheckoutError(checkoutResult.exception)
                }
            }
        }
    }

    /**
     * Reads the "mobile_telemetry" feature flag and falls back through orDefault when the lookup
     * yields no success value.
     */
    private suspend fun isTelemetryEnabled(): Boolean =
        featureFlagUseCase.getFeatureValueV2(featureName = "mobile_telemetry")
            .success().orDefault()

    /**
     * The arguments are passed to CheckoutRequestBody by position, so this order must match that
     * constructor's parameter order.
     */
    private fun buildCheckoutRequestBody(
        items: List<CartProductItem> = emptyList(),
        checkoutId: String = String.empty(),
        zipCode: String = String.empty(),
        address: String = String.empty(),
        coupon: String = String.empty(),
        amount: Double = Double.default_(),
        shippingMethodId: String = String.empty(),
        deliveryDate: String = String.empty()
    ): CheckoutRequestBody {
        return CheckoutRequestBody(
            items, checkoutId, zipCode, address, coupon, amount, shippingMethodId, deliveryDate
        )
    }

    /**
     * The singleton is loaded before emitting because getSingleCheckout reads the state back from
     * it rather than using the local conversion. The local value is used only for its
     * checkoutStepViewed tracking.
     */
    internal fun fetchSingleCheckoutSuccess(checkout: Checkout) {
        val singleCheckoutUi = checkout.toSingleCheckoutUi()
        SharedCheckoutSingleton.getInstance().loadSingleCheckout(
            singleCheckoutUi = checkout.toSingleCheckoutUi(), checkoutId = checkoutId
        )
        trackCheckoutStepViewed(
            singleCheckoutUi.checkoutStepViewed, checkout.context.paymentMethod
        )
        emitSingleCheckoutUiState(singleCheckoutUi = getSingleCheckout())
        // isFetch = true means only a missing slot or address triggers navigation right after
        // loading. Payment-method and CVV prompts wait for a user action.
        handleEmptyComponents(isFetch = true)
    }

    internal fun fetchSingleCheckoutError(exception: Throwable) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Runs against cartProducts from the last cart read, so it assumes a fetch has already
     * happened; with an empty list, the use case decides what comes back.
     */
    fun outStockProductsAndCreateCheckout() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val outStockResult = validateStockProductsUseCase.fetchUnavailableProducts(
                products = cartProducts
            )
            withContext(coroutinesDispatchers.main) {
                when (outStockResult) {
                    is FlowResult.Success -> {
                        outStockProductsSuccess(outStockProducts = outStockResult.data)
                    }
                    is FlowResult.Error -> outStockProductsError(outStockResult.exception)
                }
            }
        }
    }

    /**
     * Any unavailable product stops payment and opens the out-of-stock modal instead. For example,
     * one item out of three missing leads to the modal, and none missing proceeds to payment.
     */
    internal fun outStockProductsSuccess(outStockProducts: List<Product>) {
        if (outStockProducts.isNotEmpty()) {
            navigateToOutStockModal(outStockProducts = outStockProducts.toCheckoutUnavailableLines())
        } else {
            confirmCheckoutComplete()
        }
    }

    internal fun outStockProductsError(exception: Exception) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Chooses the payment flow by the selected method's gateway string. No selection gives an
     * empty string, which falls into the default branch. isFromPayButton = true there lets a
     * missing CVV open its prompt.
     */
    private fun confirmCheckoutComplete() {
        val selectedPaymentMethod =
            SharedCheckoutSingleton.getInstance().selectedPaymentMethod
        val paymentGateway = selectedPaymentMethod?.gateway.orEmpty()

        when (paymentGateway) {
            "ADYEN_PAYPAL" -> handlePayPal()
            "MERCADO_PAGO" -> handleMercadoPago()
            else -> completeAndValidateCheckout(isFromPayButton = true)
        }
    }

    /**
     * A gateway missing from the selection is treated as UNKNOWN. When no payment action is
     * selected, the let block is skipped and nothing is emitted or navigated.
     */
    private fun handlePayPal() {
        val gatewayEnum: GatewayEnum = SharedCheckoutSingleton.getInstance()
            .selectedPaymentMethod?.gatewayEnum ?: GatewayEnum.UNKNOWN
        val selectedCheckoutPaymentAction =
            SharedCheckoutSingleton.getInstance().selectedCheckoutPaymentAction

        selectedCheckoutPaymentAction?.let { checkoutPaymentAction: CheckoutPaymentAction ->
            if (checkoutPaymentAction.isPayPalSaved(gatewayEnum)) {
                // A saved PayPal account completes directly, with isFromPayButton left at its
                // default, so a CVV gap would not open the CVV prompt here.
                completeAndValidateCheckout()
            } else {
                navigateToCheckoutAction(
                    CheckoutActions.OpenPayPal(checkoutPaymentAction = checkoutPaymentAction)
                )
            }
        }
    }

    private fun handleMercadoPago() {
        emitSingleCheckoutUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val mercadoPagoPaymentResult =
                getMercadoPagoPaymentUseCase.getMercadoPagoInitPoint(this@CheckoutViewModel.checkoutId)
            withContext(coroutinesDispatchers.main) {
                when (mercadoPagoPaymentResult) {
                    is FlowResult.Success -> handleMercadoPagoSuccess(mercadoPagoPaymentResult.data)
                    is FlowResult.Error -> handleMercadoPagoError(mercadoPagoPaymentResult.exception)
                }
            }
        }
    }

    /**
     * Re-emitting first clears the progress spinner set in handleMercadoPago, then the init-point
     * URL is handed to navigation.
     */
    internal fun handleMercadoPagoSuccess(mercadoPagoUrl: String) {
        reloadSingleCheckout()
        navigateToCheckoutAction(
            CheckoutActions.OpenMercadoPago(url = mercadoPagoUrl)
        )
    }

    internal fun handleMercadoPagoError(exception: Exception) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Completion is gated on SharedCheckoutSingleton reporting no empty components. Otherwise the
     * user is routed to the first missing piece. The CVV is taken from the selected payment
     * method, and an absent one becomes an empty string.
     */
    fun completeAndValidateCheckout(
        paypalPaymentData: String = String.empty(),
        paypalPayload: String = String.empty(),
        mercadoPagoPaymentId: String = String.empty(),
        isFromPayButton: Boolean = Boolean.default_()
    ) {
        val isAnyEmptyComponent = SharedCheckoutSingleton.getInstance().isAnyEmptyComponent()

        if (isAnyEmptyComponent) {
            handleEmptyComponents(isFromPayButton = isFromPayButton)
        } else {
            val paymentMethod = SharedCheckoutSingleton.getInstance().selectedPaymentMethod
            val encryptedSecurityCode = paymentMethod?.encryptedSecurityCode
            completeCheckout(
                paypalPaymentData = paypalPaymentData,
                paypalPayload = paypalPayload,
                mercadoPagoPaymentId = mercadoPagoPaymentId,
                encryptedSecurityCode = encryptedSecurityCode.orEmpty()
            )
        }
    }

    /**
     * Shows the configured loader dialog and sends every payment credential to the completion use
     * case. Only the ones that apply to the chosen gateway are expected to be non-empty, since
     * each defaults to empty.
     */
    fun completeCheckout(
        paypalPaymentData: String = String.empty(),
        paypalPayload: String = String.empty(),
        mercadoPagoPaymentId: String = String.empty(),
        encryptedSecurityCode: String = String.empty()
    ) {
        emitSingleCheckoutUiState(
            checkoutLoaderDialog = CheckoutLoaderDialogUiModel(
                resourceId = configuration.singleCheckoutConfigRules().resourceId
            )
        )
        viewModelScope.launch(coroutinesDispatchers.io) {
            val checkoutCompleteResult = checkoutCompleteUseCase.checkoutComplete(
                checkoutId = checkoutId,
                paypalPaymentData = paypalPaymentData,
                paypalPayload = paypalPayload,
                encryptedSecurityCode = encryptedSecurityCode,
                mercadoPagoPaymentId = mercadoPagoPaymentId
            )
            // The cart and voucher are cleared only for a result that is both successful and
            // completed. A failed or incomplete order keeps them for a retry. This happens on IO
            // before the main-thread handling.
            if (checkoutCompleteResult.success()?.isCompleted().orDefault()) {
                deleteCartAndVoucher()
            }
            withContext(coroutinesDispatchers.main) {
                when (checkoutCompleteResult) {
                    is FlowResult.Success -> {
                        completeCheckoutSuccess(orderComplete = checkoutCompleteResult.data)
                    }
                    is FlowResult.Error -> {
                        completeCheckoutError(checkoutCompleteResult.exception)
                    }
                }
            }
        }
    }

    /**
     * Runs in this order with no result check, so a failure in deleteCart is not inspected before
     * the voucher deletion starts.
     */
    private suspend fun deleteCartAndVoucher() {
        deleteCartUseCase.deleteCart()
        deleteVoucherCodeUseCase.deleteVoucherCode()
    }

    /**
     * Analytics fire only for completed orders, but the order is emitted in every case so the
     * screen can react to an incomplete result too.
     */
    internal fun completeCheckoutSuccess(orderComplete: OrderComplete) {
        if (orderComplete.isCompleted()) {
            trackCheckoutStepCompleted(orderComplete = orderComplete)
            trackOrderCompleted(orderComplete = orderComplete)
            trackFirstOrder(firstOrderCompletedTracking = orderComplete.firstOrderCompleted)
        }
        emitSingleCheckoutUiState(orderComplete = orderComplete)
    }

    /**
     * Only a PaymentFailureException carrying an orderRejected event produces rejection tracking.
     * Every error still ends in an error emission, which also removes the loader dialog.
     */
    internal fun completeCheckoutError(exception: Exception) {
        exception.printStackTrace()
        if (exception is PaymentFailureException) {
            val orderRejected = exception.orderRejected
            orderRejected?.let {
                trackOrderRejected(orderRejected = it)
            }
        }
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Sends the chosen shipping method and date for the current checkoutId while the progress
     * state is shown.
     */
    fun setSlot(shippingMethodId: String, deliveryDate: String) {
        emitSingleCheckoutUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val setSlotResult = setSlotUseCase.setSlot(
                SetSlotRequestBody(
                    checkoutId = checkoutId,
                    shippingMethodId = shippingMethodId,
                    deliveryDate = deliveryDate
                )
            )
            withContext(coroutinesDispatchers.main) {
                when (setSlotResult) {
                    is Result.Success -> setSlotSuccess(checkout = setSlotResult.value)
                    is Result.Error -> setSlotError(setSlotResult.exception)
                }
            }
        }
    }

    /**
     * The slots are loaded before tracking, because the checkoutStepCompleted overload for a
     * payments context reads its event from the singleton's updated singleCheckoutUi.
     */
    internal fun setSlotSuccess(checkout: Checkout) {
        SharedCheckoutSingleton.getInstance().loadSlots(checkout.toSingleCheckoutUi())
        trackCheckoutStepCompleted(checkoutPaymentsContext = checkout.context.paymentMethod)
        emitSingleCheckoutUiState(singleCheckoutUi = getSingleCheckout())
    }

    internal fun setSlotError(exception: Throwable) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * The emission hides the notes sheet before the request starts. Because all other fields take
     * their defaults, it also clears any error or dialog already shown.
     */
    fun saveDeliveryNote(note: String) {
        emitSingleCheckoutUiState(showNotesBottomSheet = false)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val setDeliveryNoteResult = setDeliveryNoteUseCase.setDeliveryNote(
                SetDeliveryNoteRequestBody(checkoutId = checkoutId, note = note)
            )
            withContext(coroutinesDispatchers.main) {
                when (setDeliveryNoteResult) {
                    is Result.Success -> saveDeliveryNoteSuccess(checkout = setDeliveryNoteResult.value)
                    is Result.Error -> saveDeliveryNoteError(setDeliveryNoteResult.exception)
                }
            }
        }
    }

    internal fun saveDeliveryNoteSuccess(checkout: Checkout) {
        SharedCheckoutSingleton.getInstance().loadDeliveryNote(checkout.toSingleCheckoutUi())
        emitSingleCheckoutUiState(singleCheckoutUi = getSingleCheckout())
    }

    internal fun saveDeliveryNoteError(exception: Throwable) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Registers a new MANUAL payment method on the checkout. gatewayName is used only after
     * success, when it is stored in the singleton with the method.
     */
    fun continueWithManualPaymentMethod(gatewayName: String) {
        emitSingleCheckoutUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val paymentMethod = PaymentMethod.newPaymentMethod(GatewayEnum.MANUAL)
            val paymentMethodResult = addPaymentMethodUseCase.addPaymentMethod(
                checkoutId = checkoutId, paymentMethod = paymentMethod
            )
            withContext(coroutinesDispatchers.main) {
                when (paymentMethodResult) {
                    is FlowResult.Success -> {
                        continueWithManualPaymentMethodSuccess(
                            paymentMethod = paymentMethod, gatewayName = gatewayName
                        )
                    }
                    is FlowResult.Error -> continueWithManualPaymentMethodError(paymentMethodResult.exception)
                }
            }
        }
    }

    /**
     * Clears the requireCvvComponent entry, the same key that handleEmptyComponents routes to the
     * CVV prompt, and then re-emits, which also removes the progress state.
     */
    internal fun continueWithManualPaymentMethodSuccess(
        paymentMethod: PaymentMethod, gatewayName: String
    ) {
        SharedCheckoutSingleton.getInstance()
            .loadPaymentMethod(paymentMethod = paymentMethod, gatewayName = gatewayName)
        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent(
            emptyComponent = "requireCvvComponent"
        )
        reloadSingleCheckout()
    }

    internal fun continueWithManualPaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        emitSingleCheckoutUiState(exception = exception)
    }

    /**
     * Re-emits the singleton's current checkout with every other field at its default, which
     * clears progress, errors, dialogs and the loader.
     */
    fun reloadSingleCheckout() {
        emitSingleCheckoutUiState(singleCheckoutUi = getSingleCheckout())
    }

    fun hideOrShowNoteBottomSheet(visible: Boolean = false) {
        emitSingleCheckoutUiState(showNotesBottomSheet = visible)
    }

    fun displayAlertDialog(alertDialogUi: AlertDialogUi) {
        emitSingleCheckoutUiState(alertDialogUi = alertDialogUi)
    }

    /**
     * Wraps the message in a Throwable so it travels through the same exception field as real
     * failures.
     */
    fun displaySnackBarError(message: String) {
        emitSingleCheckoutUiState(exception = Throwable(message))
    }

    /**
     * Routes on the singleton's nextEmptyComponent key. Unknown keys or none at all do nothing,
     * and isFetch or isFromPayButton can suppress the payment and CVV routes.
     */
    fun handleEmptyComponents(
        isFetch: Boolean = Boolean.default_(),
        isFromPayButton: Boolean = Boolean.default_()
    ) {
        when (SharedCheckoutSingleton.getInstance().nextEmptyComponent) {
            "paymentMethodsComponent" -> navigateToPaymentMethods(isFetch = isFetch)
            "slotsComponent" -> navigateToFetchSlots()
            "addressComponent" -> navigateToSelectAddress()
            "requireCvvComponent" -> navigateToOpenRequireCvv(
                isFetch = isFetch, isFromPayButton = isFromPayButton
            )
            else -> Unit
        }
    }

    /**
     * Skipped during the initial fetch, so opening the screen never jumps straight to payment
     * methods.
     */
    private fun navigateToPaymentMethods(isFetch: Boolean) {
        if (isFetch) return
        navigateToCheckoutAction(
            CheckoutActions.FetchPaymentMethods(
                checkoutId = checkoutId, totalAmount = totalAmount
            )
        )
    }

    /**
     * Fires only on an explicit pay attempt and never while fetching. Missing brand or last digits
     * are passed as empty strings.
     */
    private fun navigateToOpenRequireCvv(isFetch: Boolean, isFromPayButton: Boolean) {
        if (isFetch.not() && isFromPayButton) {
            val selectedPaymentMethod =
                SharedCheckoutSingleton.getInstance().selectedPaymentMethod
            val brandName = selectedPaymentMethod?.brand.orEmpty()
            val lastDigits = selectedPaymentMethod?.lastDigits.orEmpty()
            navigateToCheckoutAction(
                checkoutAction = CheckoutActions.OpenRequireCvv(
                    brand = brandName, lastDigits = lastDigits
                )
            )
        }
    }

    fun navigateToFetchSlots() {
        navigateToCheckoutAction(
            CheckoutActions.FetchSlots(
                zipCode = zipCode, checkoutToken = checkoutToken, checkoutId = checkoutId
            )
        )
    }

    fun navigateToSelectAddress() {
        navigateToCheckoutAction(CheckoutActions.SelectAddress(checkoutId = checkoutId))
    }

    /**
     * The command is built on IO and then posted on main, because LiveData.value may only be set
     * from the main thread.
     */
    fun navigateToFetchPaymentMethods() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val fetchPaymentMethods =
                CheckoutActions.FetchPaymentMethods(checkoutId = checkoutId, totalAmount = totalAmount)
            withContext(coroutinesDispatchers.main) {
                navigateToCheckoutAction(fetchPaymentMethods)
            }
        }
    }

    /**
     * isOrdersV2Enabled on the order decides between the web-view completion screen and the native
     * one.
     */
    fun navigateToCompleteCheckout(orderComplete: OrderComplete) {
        when {
            orderComplete.isOrdersV2Enabled -> navigateToCheckoutAction(
                CheckoutActions.CompleteCheckoutWebView(orderComplete = orderComplete)
            )
            else -> navigateToCheckoutAction(
                CheckoutActions.CompleteCheckout(orderComplete = orderComplete)
            )
        }
    }

    fun navigateToFetchCoupons() {
        navigateToCheckoutAction(CheckoutActions.FetchCoupons(checkoutId = checkoutId))
    }

    private fun navigateToOutStockModal(outStockProducts: List<CheckoutUnavailableLine>) {
        navigateToCheckoutAction(
            CheckoutActions.OpenOutStockModal(outStockProducts = outStockProducts)
        )
    }

    /**
     * Must be called on the main thread, since it uses the LiveData value setter rather than
     * postValue.
     */
    fun navigateToCheckoutAction(checkoutAction: CheckoutActions) {
        _navigateToCheckoutActions.value = Event(checkoutAction)
    }

    fun navigateToCheckoutModalErrorAction(checkoutModalErrorAction: CheckoutModalErrorActions) {
        _navigateToCheckoutModalErrorActions.value = Event(checkoutModalErrorAction)
    }

    fun navigateToCustomerSupport() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val customerSupportResult = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()
            withContext(coroutinesDispatchers.main) {
                when (customerSupportResult) {
                    is FlowResult.Success -> customerSupportSuccess(
                        supportContactUri = customerSupportResult.data
                    )
                    is FlowResult.Error -> customerSupportError(customerSupportResult.exception)
                }
            }
        }
    }

    internal fun customerSupportSuccess(supportContactUri: String) {
        emitCustomerSupportState(supportContactUri = supportContactUri)
    }

    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()
        emitCustomerSupportState(showError = exception)
    }

    /**
     * Callers pass only one of the two arguments, so the model carries either a URI or an error,
     * with the other left null.
     */
    private fun emitCustomerSupportState(
        supportContactUri: String? = null, showError: Exception? = null
    ) {
        _openCustomerSupport.value =
            Event(
                CustomerSupportUiModel(
                    supportContactUrl = supportContactUri, error = showError
                )
            )
    }

    /**
     * The singleCheckoutUi default is evaluated on each call, so any emission that doesn't pass a
     * checkout re-publishes whatever the singleton holds at that moment.
     */
    internal fun emitSingleCheckoutUiState(
        showProgress: Boolean = false,
        singleCheckoutUi: SingleCheckoutUi? = getSingleCheckout(),
        orderComplete: OrderComplete? = null,
        showNotesBottomSheet: Boolean = false,
        alertDialogUi: AlertDialogUi? = null,
        checkoutLoaderDialog: CheckoutLoaderDialogUiModel? = null,
        exception: Throwable? = null
    ) {
        _singleCheckoutUiModelState.value = SingleCheckoutUiModel(
            showProgress = showProgress,
            singleCheckoutUi = singleCheckoutUi,
            orderComplete = orderComplete,
            showNotesBottomSheet = showNotesBottomSheet,
            alertDialogUi = alertDialogUi,
            checkoutLoaderDialog = checkoutLoaderDialog,
            exception = exception
        )
    }

    private fun getSingleCheckout(): SingleCheckoutUi? {
        return SharedCheckoutSingleton.getInstance().singleCheckoutUi
    }

    /**
     * Sends the first-order event only when the order carries one. The function returns the let
     * result, which is null when there is no event.
     */
    private fun trackFirstOrder(firstOrderCompletedTracking: TrackingEvent?) =
        firstOrderCompletedTracking?.let { tracking ->
            analyticsUseCase.trackEvent(
                CheckoutEvents.FirstOrderCompleted(
                    eventName = tracking.name, generalProperties = tracking.values
                )
            )
        }

    /**
     * The values are copied into a new HashMap before being passed to the event.
     */
    private fun trackOrderRejected(orderRejected: TrackingEvent) {
        analyticsUseCase.trackEvent(
            OrderEvents.OrderRejected(
                eventName = orderRejected.name,
                properties = HashMap(orderRejected.values)
            )
        )
    }

    /**
     * A server-supplied orderCompleted event is preferred. Without it, the legacy event is built
     * from the order's own fields.
     */
    private fun trackOrderCompleted(orderComplete: OrderComplete) {
        val orderCompleted = orderComplete.orderCompleted

        if (orderCompleted != null) {
            trackNewOrderCompleted(orderCompleted = orderCompleted)
        } else {
            trackOrderCompletedLegacy(orderComplete = orderComplete)
        }
    }

    private fun trackNewOrderCompleted(orderCompleted: TrackingEvent) {
        analyticsUseCase.trackEvent(
            OrderEvents.OrderCompleted(HashMap(orderCompleted.values))
        )
    }

    /**
     * Shipping is reported net of its discount. For example, a shippingAmount of 50 with a
     * discountShippingAmount of 50 gives 0.0f. The cart ID sent is the current checkoutId.
     */
    private fun trackOrderCompletedLegacy(orderComplete: OrderComplete) {
        analyticsUseCase.trackEvent(
            OrderEvents.OrderCompleted(
                propertyCartId = PropertyCartId(checkoutId),
                propertyOrderId = PropertyOrderId(orderComplete.id),
                propertyRevenue = PropertyRevenue(orderComplete.subTotalAmount),
                propertyShipping = PropertyShipping(
                    (orderComplete.shippingAmount - orderComplete.discountShippingAmount).toFloat()
                ),
                propertyDiscountAmount = PropertyDiscountAmount(orderComplete.discountAmount.toFloat()),
                propertyCouponName = PropertyCouponName(orderComplete.discountCode),
                propertyCurrency = PropertyCurrency(orderComplete.totalAmountCurrency),
                propertyProducts = PropertyProducts(
                    products = orderComplete.orderLines.toAnalyticProductList()
                )
            )
        )
    }

    /**
     * Tracking is skipped when the checkout carries no step-viewed event. The gateway and brand
     * come from the checkout's payment context.
     */
    private fun trackCheckoutStepViewed(
        checkoutStepViewedTracking: TrackingEventUi?,
        checkoutPaymentsContext: CheckoutPaymentsContext
    ) = checkoutStepViewedTracking?.let { tracking ->
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStepViewed(
                generalProperties = tracking.values,
                propertyPaymentGateway = PropertyPaymentGateway(checkoutPaymentsContext.gateway),
                propertyPaymentMethod = PropertyPaymentMethod(checkoutPaymentsContext.brand)
            )
        )
    }

    /**
     * Used after choosing a slot. It reads its event from the singleton, so it must run after the
     * singleton has been loaded with the new checkout.
     */
    private fun trackCheckoutStepCompleted(checkoutPaymentsContext: CheckoutPaymentsContext) =
        SharedCheckoutSingleton.getInstance().singleCheckoutUi?.checkoutStepCompleted?.let { tracking ->
            analyticsUseCase.trackEvent(
                CheckoutEvents.CheckoutStepCompleted(
                    generalProperties = tracking.values,
                    propertyPaymentGateway = PropertyPaymentGateway(checkoutPaymentsContext.gateway),
                    propertyPaymentMethod = PropertyPaymentMethod(checkoutPaymentsContext.brand)
                )
            )
        }

    /**
     * Used after placing an order. The payment properties come from the selected payment method,
     * and missing values become empty strings. It is sent even when the order has no
     * checkoutStepCompleted event, with null general properties.
     */
    private fun trackCheckoutStepCompleted(orderComplete: OrderComplete) {
        val selectedPaymentMethod = SharedCheckoutSingleton.getInstance().selectedPaymentMethod
        val paymentMethod =
            PropertyPaymentMethod(selectedPaymentMethod?.createPropertyPaymentMethod().orEmpty())
        val gateway =
            PropertyPaymentGateway(selectedPaymentMethod?.gatewayEnum?.gateway.orEmpty())
        val values = orderComplete.checkoutStepCompleted?.values

        analyticsUseCase.trackEvent(
            analyticsEventsValue = CheckoutEvents.CheckoutStepCompleted(
                generalProperties = values, propertyPaymentMethod = paymentMethod, propertyPaymentGateway = gateway
            )
        )
    }

    // Card payments (Adyen) report the card brand; other gateways report the gateway name.
    private fun PaymentMethod.createPropertyPaymentMethod(): String =
        if (this.gatewayEnum == GatewayEnum.ADYEN) this.brand else this.gatewayEnum.gateway

    /**
     * These setters overwrite the fields used by later requests and navigation commands, but
     * fetchSingleCheckout and getCartAndFetchSingleCheckout replace those fields again on their
     * next run.
     */
    fun setZipCode(zipCode: String) {
        this.zipCode = zipCode
    }

    fun setCheckoutId(checkoutId: String) {
        this.checkoutId = checkoutId
    }

    fun setCheckoutToken(checkoutToken: String) {
        this.checkoutToken = checkoutToken
    }
}
