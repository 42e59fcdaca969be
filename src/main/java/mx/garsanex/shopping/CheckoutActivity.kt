/*
 * Runs the single-checkout screen. It hosts a Compose CheckoutScreen and turns navigation events
 * from CheckoutViewModel into sub-screen launches, dialogs or confirmation screens. Results from
 * those screens and dialogs flow back into CheckoutViewModel, usually as a reload of the checkout,
 * which can emit the next event. The result is a loop of event, handler, launch, result and view
 * model call. Five view models share the activity scope, each built lazily from an injected
 * factory. SharedCheckoutSingleton is cleared both when the activity is created and when it is
 * destroyed, so its data lives only as long as one instance of this screen.
 */
package mx.garsanex.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.cart.CartUpdatedViewModel
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.vouchers.list.VouchersContract
import mx.garsanex.android.vouchers.list.VouchersContractExtra
import mx.garsanex.android.vouchers.list.VouchersContractResult
import mx.garsanex.android.webview.WebViewDestination
import mx.garsanex.android.webview.WebViewViewModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionContextUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.default
import mx.garsanex.core.navigation.CartUpdatedDialogEntryPoint
import mx.garsanex.core.navigation.PaymentsEntryPoint
import mx.garsanex.core.navigation.PlacesEntryPoint
import mx.garsanex.core.navigation.RequireCvvEntryPoint
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.shopping.address.places.PlacesContract
import mx.garsanex.shopping.address.places.PlacesContractExtra
import mx.garsanex.shopping.address.places.PlacesContractResult
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.mercadopago.MercadoPagoContract
import mx.garsanex.shopping.mercadopago.MercadoPagoContractExtra
import mx.garsanex.shopping.mercadopago.MercadoPagoContractResult
import mx.garsanex.shopping.payment.PaymentsContract
import mx.garsanex.shopping.payment.PaymentsContractExtra
import mx.garsanex.shopping.payment.PaymentsContractResult
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvDialogFragment
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel
import mx.garsanex.shopping.paypal.PayPalContract
import mx.garsanex.shopping.paypal.PayPalContractExtra
import mx.garsanex.shopping.paypal.PayPalContractResult
import mx.garsanex.shopping.shipping.SlotsContract
import mx.garsanex.shopping.shipping.SlotsContractExtra
import mx.garsanex.shopping.shipping.SlotsContractResult
import mx.garsanex.shopping.status.ConfirmationStateActivity
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveDataObserveNewValues
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.webviewmodule.di.WebViewModuleInjector
import mx.garsanex.webviewmodule.shared.WebViewModule
import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.models.WebViewContext

class CheckoutActivity : AppCompatActivity() {

    /**
     * The factories are lateinit and are read only when the matching viewModels delegate below is
     * first accessed. They must therefore be assigned before any view model is touched, or the
     * first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory:
        ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var requiredCvvViewModelProviderFactory:
        ViewModelProviderFactory<RequiredCvvViewModel>

    @Inject
    lateinit var cartUpdatedViewModelProviderFactory:
        ViewModelProviderFactory<CartUpdatedViewModel>

    @Inject
    lateinit var webViewViewModelProviderFactory:
        ViewModelProviderFactory<WebViewViewModel>

    /**
     * The viewModels delegate scopes each view model to this activity's ViewModelStore, so the
     * same instance is kept across configuration changes.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModels {
        viewModelProviderFactory
    }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    private val requiredCvvViewModel: RequiredCvvViewModel by viewModels {
        requiredCvvViewModelProviderFactory
    }

    private val cartUpdatedViewModel: CartUpdatedViewModel by viewModels {
        cartUpdatedViewModelProviderFactory
    }

    private val webViewViewModel: WebViewViewModel by viewModels {
        webViewViewModelProviderFactory
    }

    /**
     * The result launchers are registered in property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED. Each one pairs
     * a contract with the handler that reads its result code.
     */
    private val openPlaces = registerForActivityResult(PlacesContract(), ::handleOpenPlacesResult)

    private val openSlots = registerForActivityResult(SlotsContract(), ::handleOpenSlotsResult)

    private val openPayments =
        registerForActivityResult(PaymentsContract(), ::handleOpenPaymentsResult)

    private val openMercadoPago =
        registerForActivityResult(MercadoPagoContract(), ::handleMercadoPagoResult)

    private val openPayPal = registerForActivityResult(PayPalContract(), ::handlePayPalResult)

    private val openVouchers =
        registerForActivityResult(VouchersContract(), ::handleOpenVouchersResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            JustoTheme {
                CheckoutScreen(
                    checkoutViewModel = checkoutViewModel,
                    sessionExpiredViewModel = sessionExpiredViewModel
                )
            }
        }

        // initDagger has to run before initObservers, because initObservers reads every view model
        // and so triggers the lateinit factory reads.
        initDagger()

        initObservers()

        // Destroy data from cart or checkout before start
        SharedCheckoutSingleton.getInstance().apply {
            destroy()
        }

        // This runs on every onCreate, including recreation after a configuration change, so the
        // checkout is validated and fetched again each time. The recommend flag comes from the
        // launching intent.
        checkoutViewModel.validateAndFetchSingleCheckout(isCheckoutRecommendAdded())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing here as well as in onCreate limits the shared checkout data to the lifetime of
        // this activity instance.
        SharedCheckoutSingleton.getInstance().apply {
            destroy()
        }
    }

    /**
     * Connects the view models back into this activity. Navigation and error events go to their
     * handlers. A confirmed CVV completes the checkout, a cart-change confirmation refetches it,
     * and a web view context opens the web confirmation.
     */
    private fun initObservers() {
        liveEventObserve(
            checkoutViewModel.navigateToCheckoutActions,
            ::handleCheckoutActions
        )
        liveEventObserve(
            checkoutViewModel.navigateToCheckoutModalErrorActions,
            ::handleCheckoutModalErrorActions
        )
        liveEventObserve(
            checkoutViewModel.openCustomerSupport,
            ::customerSupportUi
        )
        // A null security code, or one already held when this observer is registered, is ignored.
        // Only a new non-null value completes the checkout with that code.
        liveDataObserveNewValues(
            requiredCvvViewModel.encryptedSecurityCodeState
        ) { encryptedSecurityCode ->
            encryptedSecurityCode ?: return@liveDataObserveNewValues

            checkoutViewModel.completeCheckout(
                encryptedSecurityCode = encryptedSecurityCode
            )
        }
        // Once the cart-changed dialog is confirmed, the checkout is validated and fetched again
        // with isCartUpdated = true instead of the intent's recommend flag.
        liveEventObserve(
            cartUpdatedViewModel.continueAction
        ) {
            checkoutViewModel.validateAndFetchSingleCheckout(
                isCartUpdated = true
            )
        }
        // A new non-null context is the signal to open the web confirmation screen; one already
        // held when this observer is registered is ignored.
        liveDataObserveNewValues(
            webViewViewModel.getWebviewContext()
        ) { webviewContext ->
            webviewContext ?: return@liveDataObserveNewValues

            navigateConfirmationStateActivityWeb(webViewContext = webviewContext)
        }
    }

    /**
     * Maps each navigation event to a launcher, a dialog or a view model call. GoBack uses normal
     * back handling, while GoBackAndRefresh ends the activity through finishWithResultOk.
     */
    private fun handleCheckoutActions(checkoutAction: CheckoutActions) {
        when (checkoutAction) {
            is CheckoutActions.GoBack -> onBackPressed()
            is CheckoutActions.GoBackAndRefresh -> finishWithResultOk()
            is CheckoutActions.SelectAddress -> {
                openPlaces(checkoutAction.checkoutId)
            }

            is CheckoutActions.AddNote -> {
                // Adding a note starts no other screen; the note bottom sheet is part of the
                // Compose screen and is shown through view model state.
                openNote()
            }

            is CheckoutActions.SetSlot -> {
                setSlot(checkoutAction.context)
            }

            is CheckoutActions.FetchSlots ->
                openSlots(
                    checkoutAction.zipCode,
                    checkoutAction.checkoutToken,
                    checkoutAction.checkoutId
                )

            is CheckoutActions.FetchPaymentMethods -> {
                openPayments(
                    checkoutAction.checkoutId,
                    checkoutAction.totalAmount
                )
            }

            is CheckoutActions.FetchCoupons -> {
                openVouchers(checkoutAction.checkoutId)
            }

            is CheckoutActions.CompleteCheckout -> {
                openCompleteCheckout(
                    checkoutAction.orderComplete
                )
            }

            is CheckoutActions.CompleteCheckoutWebView -> {
                openCompleteCheckoutWebView(
                    checkoutAction.orderComplete
                )
            }

            is CheckoutActions.OpenMercadoPago -> {
                openMercadoPago(checkoutAction.url)
            }

            is CheckoutActions.OpenPayPal -> {
                openPayPal(checkoutAction.checkoutPaymentAction.url)
            }

            is CheckoutActions.OpenRequireCvv -> {
                openRequireCvv(
                    checkoutAction.brand,
                    checkoutAction.lastDigits
                )
            }

            is CheckoutActions.OpenOutStockModal -> {
                openOutStockModal(
                    checkoutAction.outStockProducts
                )
            }
        }
    }

    private fun openPlaces(checkoutId: String) {
        openPlaces.launch(
            PlacesContractExtra(
                placesEntryPoint = PlacesEntryPoint.SINGLE_CHECKOUT,
                checkoutId = checkoutId
            )
        )
    }

    /**
     * The visible flag is only ever set to true here; hiding the sheet is left to other callers of
     * hideOrShowNoteBottomSheet.
     */
    private fun openNote() {
        checkoutViewModel.hideOrShowNoteBottomSheet(visible = true)
    }

    /**
     * Applies a slot picked on the checkout screen itself, without the slots screen, using the
     * shipping method id and delivery date from the option context.
     */
    private fun setSlot(context: CheckoutOptionContextUi) {
        checkoutViewModel.setSlot(context.shippingMethodId, context.deliveryDate)
    }

    private fun openSlots(zipCode: String, checkoutToken: String, checkoutId: String) {
        openSlots.launch(
            SlotsContractExtra(
                zipCode = zipCode,
                checkoutToken = checkoutToken,
                checkoutId = checkoutId
            )
        )
    }

    /**
     * The checkout id and total are forwarded to the payments screen, tagged with the
     * single-checkout entry point so that screen can answer with its single-checkout result code.
     */
    private fun openPayments(checkoutId: String, totalAmount: Double) {
        openPayments.launch(
            PaymentsContractExtra(
                paymentsEntryPoint = PaymentsEntryPoint.SINGLE_CHECKOUT,
                checkoutId = checkoutId,
                totalAmount = totalAmount
            )
        )
    }

    private fun openVouchers(checkoutId: String) {
        openVouchers.launch(
            VouchersContractExtra(
                vouchersEntryPoint = VouchersEntryPoint.SINGLE_CHECKOUT,
                checkoutId = checkoutId
            )
        )
    }

    /**
     * Calling finish() does not return from this method, so the confirmation activity is started
     * in both cases. A completed order also closes the checkout behind it.
     */
    private fun openCompleteCheckout(orderComplete: OrderComplete) {
        if (orderComplete.isCompleted()) {
            finish()
        }

        // applicationContext is used to build the intent, and the PIX QR code and expiration date
        // are read from orderComplete.pixPayment for every order.
        startActivity(
            ConfirmationStateActivity.createIntent(
                applicationContext,
                orderComplete.id,
                orderComplete.number,
                orderComplete.paymentStatus,
                orderComplete.pixPayment.qrCode,
                orderComplete.pixPayment.expirationDate,
                orderComplete.userEmail
            )
        )
    }

    /**
     * Nothing is started here directly. The view model is asked for the ConfirmationState
     * destination, and the web screen opens only when getWebviewContext emits a new non-null
     * context to the observer in initObservers.
     */
    private fun openCompleteCheckoutWebView(orderComplete: OrderComplete) {
        if (orderComplete.isCompleted()) {
            finish()
        }

        webViewViewModel.openWebView(
            WebViewDestination.ConfirmationState,
            orderComplete.id
        )
    }

    private fun openMercadoPago(url: String) {
        openMercadoPago.launch(
            MercadoPagoContractExtra(url)
        )
    }

    private fun openPayPal(url: String) {
        openPayPal.launch(
            PayPalContractExtra(url)
        )
    }

    /**
     * showNow commits the fragment transaction immediately, so the dialog is attached before this
     * method returns. The entered code comes back through encryptedSecurityCodeState.
     */
    private fun openRequireCvv(brand: String, lastDigits: String) {
        RequiredCvvDialogFragment.newInstance(brand, lastDigits, RequireCvvEntryPoint.SINGLE_CHECKOUT).showNow(
            supportFragmentManager,
            "RequiredCvvDialogFragment"
        )
    }

    /**
     * The unavailable lines are loaded into the activity-scoped CartUpdatedViewModel before the
     * dialog is shown. Its continueAction then triggers the refetch wired in initObservers.
     */
    private fun openOutStockModal(outStockProducts: List<CheckoutUnavailableLine>) {
        cartUpdatedViewModel.loadCheckoutUnavailableLines(outStockProducts)

        CartUpdatedDialogFragment.newInstance(
            "confirm_cart_changed",
            CartUpdatedDialogEntryPoint.SINGLE_CHECKOUT
        ).show(
            supportFragmentManager,
            "CartUpdatedDialogFragment"
        )
    }

    /**
     * Only the single-checkout result code reloads the checkout; every other code leaves it as it
     * is.
     */
    private fun handleOpenPlacesResult(placesContractResult: PlacesContractResult) {
        when (placesContractResult.resultCode) {
            PlacesContract.PLACES_SINGLE_CHECKOUT_RESULT_CODE -> {
                checkoutViewModel.reloadSingleCheckout()
            } else -> {}
        }
    }

    /**
     * A slot change reloads the checkout and also calls handleEmptyComponents, as a payment change
     * does. Places and vouchers results only reload.
     */
    private fun handleOpenSlotsResult(slotsContractResult: SlotsContractResult) {
        when (slotsContractResult.resultCode) {
            SlotsContract.SLOTS_SINGLE_CHECKOUT_RESULT_CODE -> {
                checkoutViewModel.reloadSingleCheckout()
                checkoutViewModel.handleEmptyComponents()
            } else -> {}
        }
    }

    private fun handleOpenPaymentsResult(paymentsContractResult: PaymentsContractResult) {
        when (paymentsContractResult.resultCode) {
            PaymentsContract.PAYMENTS_SINGLE_CHECKOUT_RESULT_CODE -> {
                checkoutViewModel.reloadSingleCheckout()
                checkoutViewModel.handleEmptyComponents()
            } else -> {}
        }
    }

    /**
     * This when has no else branch, so any code other than the success and error constants has no
     * effect.
     */
    private fun handleMercadoPagoResult(mercadoPagoContractResult: MercadoPagoContractResult) {
        when (mercadoPagoContractResult.resultCode) {
            MercadoPagoContract.MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS -> {
                handleMercadoPagoResultSuccess(mercadoPagoContractResult.paymentId)
            }

            MercadoPagoContract.MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_ERROR -> {
                handleMercadoPagoResultError()
            }
        }
    }

    /**
     * The provider's payment id is passed by name as mercadoPagoPaymentId to
     * completeAndValidateCheckout.
     */
    private fun handleMercadoPagoResultSuccess(paymentId: String) {
        checkoutViewModel.completeAndValidateCheckout(mercadoPagoPaymentId = paymentId)
    }

    /**
     * The error message is shown through the view model's snackbar state, not by the activity.
     * PayPal failures use the same string.
     */
    private fun handleMercadoPagoResultError() {
        val error = getString(R.string.error_payment_provider)

        checkoutViewModel.displaySnackBarError(error)
    }

    private fun handlePayPalResult(payPalContractResult: PayPalContractResult) {
        when (payPalContractResult.resultCode) {
            PayPalContract.PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS -> {
                handlePayPalResultSuccess(
                    payPalContractResult.paypalData,
                    payPalContractResult.payload
                )
            }

            PayPalContract.PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_ERROR -> {
                handlePayPalResultError()
            }
        }
    }

    /**
     * paypalData and payload are passed positionally, so their order must match the parameters of
     * completeAndValidateCheckout.
     */
    private fun handlePayPalResultSuccess(paypalData: String, payload: String) {
        checkoutViewModel.completeAndValidateCheckout(paypalData, payload)
    }

    private fun handlePayPalResultError() {
        val error = getString(R.string.error_payment_provider)

        checkoutViewModel.displaySnackBarError(error)
    }

    private fun handleOpenVouchersResult(vouchersContractResult: VouchersContractResult) {
        when (vouchersContractResult.resultCode) {
            VouchersContract.VOUCHERS_SINGLE_CHECKOUT_RESULT_CODE -> {
                checkoutViewModel.reloadSingleCheckout()
            } else -> {}
        }
    }

    /**
     * Turns each error-modal choice into a view model call. RetryPayment and Unknown both just
     * reload the checkout.
     */
    private fun handleCheckoutModalErrorActions(
        checkoutModalErrorAction: CheckoutModalErrorActions
    ) {
        when (checkoutModalErrorAction) {
            is CheckoutModalErrorActions.RetryPayment ->
                checkoutViewModel.reloadSingleCheckout()

            is CheckoutModalErrorActions.GoToCart ->
                checkoutViewModel.navigateToCheckoutAction(
                    CheckoutActions.GoBackAndRefresh // Refresh cart

                )

            is CheckoutModalErrorActions.ChoseAnotherMethod ->
                checkoutViewModel.navigateToFetchPaymentMethods()

            is CheckoutModalErrorActions.ContinueWithCash -> {
                // The localized payment_against_delivery string is the value
                // continueWithManualPaymentMethod receives.
                val manualPayment = getString(R.string.payment_against_delivery)
                checkoutViewModel.continueWithManualPaymentMethod(manualPayment)
            }

            is CheckoutModalErrorActions.WhatsApp ->
                checkoutViewModel.navigateToCustomerSupport()

            is CheckoutModalErrorActions.FetchSlots ->
                checkoutViewModel.navigateToFetchSlots()

            is CheckoutModalErrorActions.Unknown ->
                checkoutViewModel.reloadSingleCheckout()
        }
    }

    private fun navigateConfirmationStateActivityWeb(webViewContext: WebViewContext) {
        // The injector is given this view model as presenter, together with the context, before
        // the module starts its activity. The cast requires WebViewViewModel to implement
        // WebViewPresenter, otherwise it throws ClassCastException.
        WebViewModuleInjector.initialize(
            webViewPresenter = webViewViewModel as WebViewPresenter,
            webViewContext = webViewContext
        )

        WebViewModule.instance.startActivity(this)
    }

    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        // supportContactUrl and error are checked independently. A model with both opens the link
        // and also shows the error; one with neither does nothing.
        customerSupportUi.supportContactUrl?.let(::customerSupportSuccess)

        customerSupportUi.error?.let {
            customerSupportUiError()
        }
    }

    /**
     * The support link is opened through the urlChromeIntent extension, called on this activity.
     */
    private fun customerSupportSuccess(supportContactUri: String) {
        urlChromeIntent(supportContactUri)
    }

    private fun customerSupportUiError() {
        // The generic try-again text is shown through the view model's snackbar, as the payment
        // provider errors are.
        val error = getString(R.string.error_try_again)
        checkoutViewModel.displaySnackBarError(error)
    }

    private fun isCheckoutRecommendAdded(): Boolean {
        // Reads the flag written by createIntent. When the extra is absent, the fallback value
        // depends on the getBoolean extension.
        return intent.getBoolean(IS_CHECKOUT_RECOMMEND_ADDED_EXTRA)
    }

    companion object {
        const val IS_CHECKOUT_RECOMMEND_ADDED_EXTRA = "is_checkout_recommend_added_extra"

        /**
         * Building the launch intent here keeps the extra key in step with
         * isCheckoutRecommendAdded. The flag's default comes from Boolean.default().
         */
        fun createIntent(
            context: Context,
            isCheckoutRecommendAdded: Boolean = Boolean.default()
        ): Intent {
            return Intent(context, CheckoutActivity::class.java).apply {
                putExtra(IS_CHECKOUT_RECOMMEND_ADDED_EXTRA, isCheckoutRecommendAdded)
            }
        }
    }
}
