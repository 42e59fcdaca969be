/*
 * Runs the order confirmation screen. It reads the payment gateway and card or PayPal details from
 * the fragment arguments, asks ConfirmationOrderViewModel to load the checkout, and draws each
 * returned state (amounts, address, voucher state, pay button) through LiveData observers. Tapping
 * pay first asks the view model for unavailable lines; a cart-updated dialog then appears, and its
 * continue action leads to confirmOrder. The view model's navigation actions open the PayPal URL
 * in a browser, the Mercado Pago init point in the embedded web view, or one of several dialogs.
 * Both external payment paths end in completeCheckout calls, which keep the transaction dialog
 * open until completeCheckoutUiModelState reports success or an error.
 */
package mx.garsanex.shopping.confirmation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.cart.CartUpdatedViewModel
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.transaction.TransactionInProgressDialogFragment
import mx.garsanex.android.vouchers.toVoucherStateUi
import mx.garsanex.android.vouchers.list.VouchersContract
import mx.garsanex.android.vouchers.list.VouchersContractExtra
import mx.garsanex.android.vouchers.list.VouchersContractResult
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.R
import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment
import mx.garsanex.shopping.cart.retry.PaymentRetryEntryPoint
import mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity
import mx.garsanex.shopping.databinding.FragmentConfirmationOrderBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.discount.DiscountCodeBottomSheetFragment
import mx.garsanex.shopping.payment.DiscountCodeUiModel
import mx.garsanex.storage.account.address.domain.getFormattedPlaceWithNameAndPhone
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showInvalidMinAmountDialog
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.asDialogFragment
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResult
import mx.garsanex.styling.extension.findChildFragmentByTag
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.isVisible
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.widget.vouchers.VoucherStateUi

/**
 * Every per-order input is read from the arguments that newInstance writes. An instance built
 * without it reads empty strings for the gateway and card fields.
 */
@Suppress("TooManyFunctions")
class ConfirmationOrderFragment :
    Fragment(R.layout.fragment_confirmation_order) {

    /**
     * The binding is bound to requireView(), which throws when the fragment has no view. It can
     * only be used between view creation and view destruction.
     */
    private val binding: FragmentConfirmationOrderBinding by viewBinding {
        FragmentConfirmationOrderBinding.bind(requireView())
    }

    /**
     * initDagger fills this field and the next one at the start of onViewCreated. The viewModels
     * delegates read the factories on first access, so touching a view model before initDagger
     * hits an uninitialized lateinit.
     */
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ConfirmationOrderViewModel>
    internal val confirmationOrderViewModel: ConfirmationOrderViewModel by viewModels { viewModelProviderFactory }
    /**
     * This view model uses the default factory. Its continueAction event is what finally calls
     * confirmOrder after the cart-updated dialog.
     */
    private val cartUpdatedViewModel: CartUpdatedViewModel by viewModels()
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * A single lazy instance is reused for every retry prompt. openPaymentRetryDialog checks
     * isAdded so that instance is never shown twice.
     */
    private val paymentRetryBottomSheetFragment: PaymentRetryBottomSheetFragment by lazy {
        PaymentRetryBottomSheetFragment.newInstance(PaymentRetryEntryPoint.CONFIRM_ORDER)
    }

    /**
     * One instance per fragment, so openTransactionInProgressDialog and
     * closeTransactionInProgressDialog always act on the same dialog.
     */
    private val transactionInProgressDialogFragment: TransactionInProgressDialogFragment by lazy {
        ConfirmationOrderFragmentTransactionDialogProvider()
    }

    /**
     * Holds a string resource id, not text. It keeps Int.default() until the account config rules
     * arrive, and getPaymentText passes it to getString for the wallet gateway.
     */
    internal var walletBalanceText: Int =
        Int.default()

    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires. The launch happens later in openVouchersActivity.
     */
    private val openVouchers =
        registerForActivityResult(VouchersContract()) { result ->
            result.handleOpenVouchersResult()
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because the observers registered next create the view models from the
        // injected factories.
        initDagger()
        initSupportActionBar()
        // The web view callbacks are attached before any load, so a payment result is never
        // delivered to an unset handler.
        initMercadoPagoUi()
        initObservers()
        handleOnBackPressed()

        // Loads the config rules that set walletBalanceText and the web view host through the
        // observers below.
        confirmationOrderViewModel.getConfiguration()
        confirmationOrderViewModel.loadConfirmationOrder(
            gateway = gateway
        )
        // Hands the argument values to the view model once per view creation. The view model keeps
        // them for the later checkout calls.
        confirmationOrderViewModel.setEncryptedSecurityCode(encryptedSecurityCode)
        confirmationOrderViewModel.setIsPayPalSaved(getIsPayPalSaved)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, because returning from the external PayPal page resumes this
        // screen with the redirect data on the activity intent.
        handlePaypalAdyenRedirect()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.confirmationOrderToolbar)
        supportActionBar()?.apply {
            displayHomeIcon(showTitle = true)
            title = getString(R.string.confirm_order)
        }
    }

    private fun initObservers() {
        // The account rules only update walletBalanceText. The payment text is read when the
        // checkout is drawn, so rules that arrive after that draw show no change until the next
        // draw.
        liveDataObserve(confirmationOrderViewModel.orderAccountConfigRulesUiModelState) { accountConfigRules ->
            accountConfigRules?.let {
                confirmationOrderAccountConfigurationUi(accountConfigRules = it)
            }
        }

        // Supplies the host that the Mercado Pago web view works against.
        liveDataObserve(confirmationOrderViewModel.paymentMethodsConfigRulesUiModelState) { paymentMethodsConfigRules ->
            paymentMethodsConfigRules?.let {
                confirmationOrderPaymentMethodsConfigurationUi(paymentMethodsConfigRules = paymentMethodsConfigRules)
            }
        }

        liveDataObserve(confirmationOrderViewModel.confirmationCheckoutUiModelState) { confirmationCheckoutUiModel ->
            confirmationCheckoutUiModel?.let {
                confirmationCheckoutUi(confirmationCheckoutUiModel = it)
            }
        }

        // Delivers the result of getUnavailableLines, which every pay path calls before the order
        // is completed.
        liveEventObserve(confirmationOrderViewModel.checkoutRemoveUnavailableUiModelState) { removeUnavailableUiModel ->
            removeUnavailableUiModel?.let {
                checkoutRemoveUnavailableUi(checkoutRemoveUnavailableUiModel = it)
            }
        }

        // Fires when the user continues from CartUpdatedDialogFragment and completes the order
        // with the current note.
        liveEventObserve(cartUpdatedViewModel.continueAction) {
            confirmOrder()
        }

        liveEventObserve(confirmationOrderViewModel.addCheckoutNoteOrderUiModelState) { addCheckoutNoteOrderModel ->
            addCheckoutNoteOrderModel?.let {
                addCheckoutNoteOrderUI(addCheckoutNoteOrderModel = it)
            }
        }

        liveEventObserve(confirmationOrderViewModel.completeCheckoutUiModelState) { completeCheckoutUiModel ->
            completeCheckoutUiModel?.let {
                completeCheckoutUi(completeCheckoutUiModel = it)
            }
        }

        liveEventObserve(confirmationOrderViewModel.navigateToConfirmationOrderAction) { confirmationOrderAction ->
            confirmationOrderAction?.navigateToConfirmationOrderAction()
        }

        // A banner only appears when consume() returns a notification. A discount state with no
        // notification updates nothing here.
        liveDataObserve(confirmationOrderViewModel.applyDiscountCodeUiModelState) { discountCodeUiModel ->
            discountCodeUiModel?.checkoutVoucherNotification?.consume()?.let {
                showSuccessCouponApplied(checkoutVoucherNotification = it)
            }
        }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }

        liveEventObserve(confirmationOrderViewModel.openCustomerSupport) {
            it.customerSupportUi()
        }

        // A PaymentFailureException modal comes back through this event and is drawn as Compose
        // content.
        liveEventObserve(confirmationOrderViewModel.checkoutModalErrorsUiModelState) {
            it.displayCheckoutPaymentModal()
        }

        // Fires after the user chooses to continue with cash from the payment modal.
        liveEventObserve(confirmationOrderViewModel.addManualPaymentMethodUiModelState) {
            it?.addManualPaymentUi()
        }
    }

    /**
     * Both callbacks undo what openMercadoPagoCheckout did by restoring the toolbar and hiding the
     * web view. Only a success goes on to complete the checkout, using the provider's payment id.
     */
    private fun initMercadoPagoUi() {
        binding.mercadoPagoWebView.apply {
            onPaymentSuccess = { paymentId ->
                binding.confirmationOrderToolbar.visible()
                binding.mercadoPagoWebView.hide()

                openTransactionInProgressDialog()
                confirmationOrderViewModel.completeCheckout(
                    mercadoPagoPaymentId = paymentId
                )
            }
            // On a rejected payment the user stays on the confirmation screen and sees an error
            // snackbar. The checkout is not completed.
            onPaymentRejected = {
                binding.confirmationOrderToolbar.visible()
                binding.mercadoPagoWebView.hide()

                this.snackbar(R.string.error_payment_provider, Snackbar.LENGTH_LONG).showError()
            }
        }
    }

    /**
     * While the Mercado Pago web view is visible, back closes it instead of leaving the screen.
     */
    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback {
            if (binding.mercadoPagoWebView.isVisible) {
                binding.confirmationOrderToolbar.visible()
                binding.mercadoPagoWebView.hide()
            } else {
                // The callback is disabled before the back press is dispatched again. Otherwise
                // the dispatcher would route the press straight back into this callback and loop.
                this.isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Only applies to the ADYEN_PAYPAL gateway and to intents whose scheme matches
     * JUSTO_SCHEME_REDIRECT. For example, resultCode=authorised completes the checkout, and
     * resultCode=refused, or no resultCode at all (getQueryParameter returns null), shows an
     * error. resultCode=cancelled matches neither branch, so nothing happens.
     */
    private fun handlePaypalAdyenRedirect() {
        if (gateway == GATEWAY_ADYEN_PAYPAL) {
            val intentData = requireActivity().intent?.data

            if (intentData != null &&
                intentData.scheme == JUSTO_SCHEME_REDIRECT &&
                intentData.getQueryParameter(RESULT_CODE_PARAMETER_REDIRECT) == AUTHORISED_VALUE_REDIRECT
            ) {
                openTransactionInProgressDialog()
                // A missing payload parameter is sent as an empty string.
                val payload = intentData.getQueryParameter(PAYLOAD_PARAMETER_REDIRECT).orEmpty()
                confirmationOrderViewModel.completeCheckout(
                    paypalPaymentData = paypalData,
                    paypalPayload = payload
                )
                // Clearing the intent stops the next onResume from completing the same payment
                // again.
                requireActivity().intent = null
            } else if (intentData != null &&
                intentData.scheme == JUSTO_SCHEME_REDIRECT &&
                intentData.getQueryParameter(RESULT_CODE_PARAMETER_REDIRECT) != CANCELLED_VALUE_REDIRECT
            ) {
                snackbar(R.string.error_payment_provider, Snackbar.LENGTH_LONG).showError()
                requireActivity().intent = null
            }
        }
    }

    /**
     * The pending transactions are run first so that isAdded reflects a show committed moments
     * earlier. Showing an already-added fragment again would throw. Callers ignore the returned
     * dialog.
     */
    private fun openTransactionInProgressDialog(): DialogFragment {
        transactionInProgressDialogFragment.apply {
            this@ConfirmationOrderFragment.childFragmentManager.executePendingTransactions()
            if (!isAdded) {
                show(this@ConfirmationOrderFragment.childFragmentManager, "TransactionInProgressDialogFragment")
            }
        }

        return transactionInProgressDialogFragment
    }

    private fun confirmationOrderAccountConfigurationUi(accountConfigRules: AccountConfigRules) {
        walletBalanceText = accountConfigRules.walletBalanceText
    }

    private fun confirmationOrderPaymentMethodsConfigurationUi(paymentMethodsConfigRules: PaymentMethodsConfigRules) {
        binding.mercadoPagoWebView.setHost(host = paymentMethodsConfigRules.justoHost)
    }

    /**
     * While a load is in progress, the progress bar shows and the pay button is disabled. The
     * checkout and exception fields are handled independently, so both can apply from one model.
     */
    private fun confirmationCheckoutUi(confirmationCheckoutUiModel: ConfirmationCheckoutUiModel) {
        binding.confirmationCheckoutProgressBar.hideOrShow(confirmationCheckoutUiModel.showProgress)
        binding.confirmationOrderPayButton.enableButton(!confirmationCheckoutUiModel.showProgress)

        confirmationCheckoutUiModel.checkout?.let {
            confirmationCheckoutUiSuccess(
                checkout = it,
                voucherStateUi = confirmationCheckoutUiModel.voucherStateUi,
                showLegacyVouchers = confirmationCheckoutUiModel.showLegacyVouchers
            )
        }

        confirmationCheckoutUiModel.exception?.let { confirmationCheckoutUiError(exception = it) }
    }

    /**
     * Reveals the content and button containers, which stay hidden until a checkout arrives.
     */
    private fun confirmationCheckoutUiSuccess(
        checkout: Checkout,
        voucherStateUi: VoucherStateUi?,
        showLegacyVouchers: Boolean
    ) {
        binding.confirmationOrderContainer.visible()
        binding.confirmationButtonsContainer.visible()

        applyAmounts(checkout = checkout)
        binding.shippingAddressTextView.text = checkout.shippingAddress.getFormattedPlaceWithNameAndPhone()
        binding.deliveryDateTextView.text = checkout.deliveryDate
        // The payment icon and text come from the fragment arguments, not from the checkout.
        binding.paymentImageView.setUrl(url = cardIcon)
        binding.paymentTextView.text = getPaymentText()
        binding.preAuthorizationMessageTextView.text = checkout.preAuthorizationMessage
        // An empty pre-authorization message hides its view entirely.
        binding.preAuthorizationMessageTextView.hideOrShow(checkout.preAuthorizationMessage.isNotEmpty())

        handleVouchersView(
            voucherStateUi = voucherStateUi,
            showLegacyVouchers = showLegacyVouchers
        )

        // The pay button is set up last because its variant depends on the total of this checkout.
        applyConfirmationOrderButton(totalAmount = checkout.totalAmount)
    }

    /**
     * Replaces the Compose content on each call. The checkout load, unavailable-line removal and
     * discount paths all call this to redraw the summary. The composition is disposed when the
     * view tree's lifecycle is destroyed.
     */
    private fun applyAmounts(
        checkout: Checkout
    ) {
        binding.orderSummaryComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CheckoutSummaryContent(checkout, this@ConfirmationOrderFragment).invoke()
            }
        }
    }

    /**
     * Any gateway not listed, including an empty one, falls to the card text, which formats
     * cardLastDigits and cardBrand into R.string.card_data.
     */
    internal fun getPaymentText(): String = when (gateway) {
        GATEWAY_MANUAL -> getString(R.string.payment_against_delivery)
        GATEWAY_JUSTO_WALLET -> getString(walletBalanceText)
        GATEWAY_ADYEN_PIX -> getString(R.string.pix)
        GATEWAY_ADYEN_PAYPAL -> getString(R.string.paypal)
        GATEWAY_MERCADO_PAGO -> getString(R.string.mercado_pago)
        else -> getString(R.string.card_data, cardLastDigits, cardBrand)
    }

    /**
     * The legacy discount flow takes priority over a voucher state. Without either, the default
     * voucher state still opens the vouchers screen.
     */
    private fun handleVouchersView(
        voucherStateUi: VoucherStateUi?,
        showLegacyVouchers: Boolean
    ) {
        when {
            showLegacyVouchers -> {
                binding.voucherStateView.setOnSingleClickListener { confirmationOrderViewModel.openDiscountDialog() }
                binding.voucherStateView.showDefaultState(defaultTextResource = R.string.have_discount_code)
            }

            voucherStateUi != null -> {
                binding.voucherStateView.setOnSingleClickListener { confirmationOrderViewModel.navigateToVouchers() }
                binding.voucherStateView.show(voucherStateUi)
            }

            else -> {
                binding.voucherStateView.setOnSingleClickListener { confirmationOrderViewModel.navigateToVouchers() }
                binding.voucherStateView.showDefaultState()
            }
        }
    }

    /**
     * A provider-specific button is chosen only when totalAmount.isGreaterZero() holds. For
     * example, ADYEN_PAYPAL with a total of 0.0 gets the default button and payWithDefault.
     */
    private fun applyConfirmationOrderButton(totalAmount: Double) = when {
        gateway == GATEWAY_ADYEN_PAYPAL && totalAmount.isGreaterZero() -> showPayPalConfirmationOrderButton()
        gateway == GATEWAY_ADYEN_PIX && totalAmount.isGreaterZero() -> showPixConfirmationOrderButton()
        gateway == GATEWAY_MERCADO_PAGO && totalAmount.isGreaterZero() -> showMercadoPagoConfirmationOrderButton()
        else -> showDefaultConfirmationOrderButton()
    }

    private fun showPayPalConfirmationOrderButton() {
        binding.confirmationOrderPayButton.setIcon(drawableId = R.drawable.ic_paypal)
        binding.confirmationOrderPayButton.setText(stringId = R.string.pay_with_pay_pal)
        binding.confirmationOrderPayButton.setOnClickListener { payWithPaypal() }
    }

    private fun showPixConfirmationOrderButton() {
        binding.confirmationOrderPayButton.setText(stringId = R.string.pay_with_pix)
        binding.confirmationOrderPayButton.setOnClickListener { payWithPix() }
    }

    private fun showMercadoPagoConfirmationOrderButton() {
        binding.confirmationOrderPayButton.setIcon(drawableId = R.drawable.ic_mercadopago)
        binding.confirmationOrderPayButton.setText(stringId = R.string.pay_with_mercado_pago)
        // The color ids come from the styling module's R, not this module's R.
        binding.confirmationOrderPayButton.setTextColor(colorId = mx.garsanex.styling.R.color.neutral00)
        binding.confirmationOrderPayButton.setColorTint(colorId = mx.garsanex.styling.R.color.mercado_pago_color)
        binding.confirmationOrderPayButton.setOnClickListener { payWithMercadoPago() }
    }

    private fun showDefaultConfirmationOrderButton() {
        binding.confirmationOrderPayButton.setText(stringId = R.string.confirm_order_button_text)
        binding.confirmationOrderPayButton.setOnClickListener { payWithDefault() }
    }

    /**
     * ConnectionNetwork is checked before the broader ApolloRequestException branch, because when
     * takes the first match. An expired token closes the session instead of showing an error.
     */
    private fun confirmationCheckoutUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The pay button shows progress while unavailable lines are being removed.
     */
    private fun checkoutRemoveUnavailableUi(checkoutRemoveUnavailableUiModel: CheckoutRemoveUnavailableUiModel) {
        binding.confirmationOrderPayButton.showProgress(checkoutRemoveUnavailableUiModel.showProgress)

        checkoutRemoveUnavailableUiModel.checkoutRemoveUnavailable?.let {
            checkoutRemoveUnavailableUiSuccess(checkoutRemoveUnavailable = it)
        }

        checkoutRemoveUnavailableUiModel.exception?.let {
            checkoutRemoveUnavailableUiError(exception = it)
        }
    }

    /**
     * Redraws the amounts with the trimmed checkout and passes the removed lines to the dialog's
     * view model before showing the dialog.
     */
    private fun checkoutRemoveUnavailableUiSuccess(checkoutRemoveUnavailable: CheckoutRemoveUnavailable) {
        applyAmounts(checkout = checkoutRemoveUnavailable.checkout)
        cartUpdatedViewModel.loadCheckoutUnavailableLines(
            checkoutRemoveUnavailable.checkoutUnavailableLines
        )

        CartUpdatedDialogFragment
            .newInstance("confirm_cart_changed")
            .show(childFragmentManager, "CartUpdatedDialogFragment")
    }

    private fun checkoutRemoveUnavailableUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Sends the gateway and the current note text. The result arrives through the add-note and
     * complete-checkout observers.
     */
    private fun confirmOrder() {
        confirmationOrderViewModel.confirmCompleteCheckout(
            paymentMethod = gateway,
            notes = binding.addNoteEditText.text.toString()
        )
    }

    private fun addCheckoutNoteOrderUI(addCheckoutNoteOrderModel: AddCheckoutNoteOrderUiModel) {
        binding.confirmationOrderPayButton.showProgress(addCheckoutNoteOrderModel.showProgress)

        addCheckoutNoteOrderModel.exception?.let {
            addCheckoutNoteOrderUIError(exception = it)
        }
    }

    /**
     * A CheckoutExpiredException shows the expired dialog. Any other exception that is not an
     * Apollo or token error is shown as an error on the note input field.
     */
    private fun addCheckoutNoteOrderUIError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is CheckoutExpiredException -> showCheckoutExpiredDialog()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> {
                binding.addNoteInputLayout.error = exception.message
            }
        }
    }

    /**
     * As with the other state models, progress, success and exception are applied independently.
     */
    private fun completeCheckoutUi(completeCheckoutUiModel: CompleteCheckoutUiModel) {
        binding.confirmationOrderPayButton.showProgress(completeCheckoutUiModel.showProgress)

        completeCheckoutUiModel.orderComplete?.let {
            completeCheckoutUIModelSuccess(orderComplete = it)
        }

        completeCheckoutUiModel.exception?.let {
            completeCheckoutUIModelError(exception = it)
        }
    }

    /**
     * The transaction dialog is closed first. A completed order also finishes this activity, and
     * ConfirmationStateActivity is started in every case, with the pix fields passed even for
     * other gateways.
     */
    private fun completeCheckoutUIModelSuccess(orderComplete: OrderComplete) {
        closeTransactionInProgressDialog()

        if (orderComplete.isCompleted()) {
            finishActivity()
        }

        startActivity(
            ConfirmationStateActivity.createIntent(
                context,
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
     * PaymentFailureException goes to the view model, which returns its modal through
     * checkoutModalErrorsUiModelState. A plain connection error only shows a snackbar, while other
     * request failures and unknown errors open the retry sheet.
     */
    private fun completeCheckoutUIModelError(exception: Exception) {
        closeTransactionInProgressDialog()

        when (exception) {
            is PaymentFailureException -> confirmationOrderViewModel.hideOrShowCheckoutModalErrors(exception.modal)
            is ApolloRequestException.ConnectionNetwork -> snackbar(exception.error).showError()
            is ApolloRequestException -> confirmationOrderViewModel.openPaymentRetryDialog()
            is CheckoutExpiredException -> showCheckoutExpiredDialog()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> confirmationOrderViewModel.openPaymentRetryDialog()
        }
    }

    /**
     * CHOOSE_ANOTHER_METHOD and FETCH_SLOTS both finish the activity. UNKNOWN shows the generic
     * provider error.
     */
    internal fun handleCheckoutAction(checkoutActionUi: CheckoutActionUi) {
        when (checkoutActionUi) {
            CheckoutActionUi.RETRY -> handleRetryAction()
            CheckoutActionUi.GO_TO_CART -> openCart()
            CheckoutActionUi.CHOOSE_ANOTHER_METHOD -> finishActivity()
            CheckoutActionUi.FETCH_SLOTS -> finishActivity()
            CheckoutActionUi.CONTINUE_WITH_CASH -> confirmationOrderViewModel.continueWithManualPaymentMethod()
            CheckoutActionUi.WHATSAPP -> confirmationOrderViewModel.navigateToCustomerSupport()
            CheckoutActionUi.UNKNOWN -> snackbar(R.string.error_payment_provider).showError()
        }
    }

    /**
     * A retry reruns the same gateway-specific pay path as the pay button.
     */
    private fun handleRetryAction() {
        when (gateway) {
            GATEWAY_ADYEN_PAYPAL -> payWithPaypal()
            GATEWAY_ADYEN_PIX -> payWithPix()
            GATEWAY_MERCADO_PAGO -> payWithMercadoPago()
            else -> payWithDefault()
        }
    }

    /**
     * Maps each view model navigation action to a fragment action. Unlike the other extensions
     * here, its receiver is never null, because the observer calls it with a safe call.
     */
    private fun ConfirmationOrderActions.navigateToConfirmationOrderAction() {
        when (this) {
            is ConfirmationOrderActions.OpenCart -> openCart()
            is ConfirmationOrderActions.OpenHome -> openHomeActivity()
            is ConfirmationOrderActions.OpenInvalidMinAmount -> openInvalidMinAmountDialog(minAmountOrder = this.minAmount)
            is ConfirmationOrderActions.OpenPayPal -> openPayPalUrl()
            is ConfirmationOrderActions.OpenMercadoPago -> openMercadoPagoCheckout(
                mercadoPagoInitPoint = this.mercadoPagoInitPoint
            )
            is ConfirmationOrderActions.OpenPaymentRetryDialog -> openPaymentRetryDialog()
            is ConfirmationOrderActions.OpenDiscountDialog -> openDiscountDialog()
            is ConfirmationOrderActions.DismissDiscountCodeDialog -> dismissDiscountDialog()
            is ConfirmationOrderActions.OpenVouchers -> openVouchersActivity()
        }
    }

    /**
     * Unlike payWithPix and payWithDefault, this passes the gateway as paymentMethod. The keyboard
     * is dismissed before the request is made.
     */
    private fun payWithPaypal() {
        binding.confirmationOrderPayButton.dismissKeyboard()
        confirmationOrderViewModel.trackPaymentConfirmationClicked()
        confirmationOrderViewModel.getUnavailableLines(
            notes = binding.addNoteEditText.text.toString(),
            paymentMethod = gateway
        )
    }

    private fun payWithPix() {
        binding.confirmationOrderPayButton.dismissKeyboard()
        confirmationOrderViewModel.trackPaymentConfirmationClicked()
        confirmationOrderViewModel.getUnavailableLines(
            notes = binding.addNoteEditText.text.toString()
        )
    }

    /**
     * Like payWithPaypal, this passes the gateway as paymentMethod.
     */
    private fun payWithMercadoPago() {
        binding.confirmationOrderPayButton.dismissKeyboard()
        confirmationOrderViewModel.trackPaymentConfirmationClicked()
        confirmationOrderViewModel.getUnavailableLines(
            notes = binding.addNoteEditText.text.toString(),
            paymentMethod = gateway
        )
    }

    private fun payWithDefault() {
        binding.confirmationOrderPayButton.dismissKeyboard()
        confirmationOrderViewModel.trackPaymentConfirmationClicked()
        confirmationOrderViewModel.getUnavailableLines(
            notes = binding.addNoteEditText.text.toString()
        )
    }

    /**
     * dismissAllowingStateLoss is used because a checkout result can arrive after the state has
     * been saved. At that point a plain dismiss would throw.
     */
    private fun closeTransactionInProgressDialog() {
        transactionInProgressDialogFragment.apply {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The positive action navigates home through the view model's OpenHome action.
     */
    private fun showCheckoutExpiredDialog() {
        requireContext().showAlertDialog(
            R.string.paid_order,
            R.string.paid_order_message,
            false
        ) {
            confirmationOrderViewModel.navigateToHome()
        }
    }

    /**
     * Returns CONFIRMATION_CART_CHANGES_RESULT_CODE to the caller as the way back to the cart.
     */
    private fun openCart() {
        finishWithResult(ConfirmationOrderActivity.CONFIRMATION_CART_CHANGES_RESULT_CODE)
    }

    /**
     * A new sheet is built on each call, but the tag lookup after executePendingTransactions
     * returns early when one is already added.
     */
    private fun openDiscountDialog() {
        DiscountCodeBottomSheetFragment.newInstance().apply {
            this@ConfirmationOrderFragment.childFragmentManager.executePendingTransactions()

            if (this@ConfirmationOrderFragment.findChildFragmentByTag(discountCodeBottomSheetTag)?.isAdded.orDefault()) {
                return
            }

            show(this@ConfirmationOrderFragment.childFragmentManager, discountCodeBottomSheetTag)
        }
    }

    private fun openHomeActivity() {
        // Uses the home activity's clear intent rather than finishing this screen.
        startActivity(HomeActivity.createClearIntent(context = requireContext()))
    }

    private fun openInvalidMinAmountDialog(minAmountOrder: String) {
        // Confirming the dialog sends the user back to the cart through the view model.
        requireContext().showInvalidMinAmountDialog(minAmountOrder) {
            confirmationOrderViewModel.navigateToCart()
        }
    }

    private fun openPayPalUrl() {
        // Opens payPalUrl from the arguments outside the app. The outcome returns through
        // handlePaypalAdyenRedirect on resume.
        requireContext().urlChromeIntent(url = payPalUrl)
    }

    private fun openMercadoPagoCheckout(mercadoPagoInitPoint: String) {
        // The toolbar is hidden so the web view takes over the screen until a payment callback or
        // the back button restores it.
        binding.confirmationOrderToolbar.hide()
        binding.mercadoPagoWebView.loadUrl(mercadoPagoInitPoint)
    }

    private fun openPaymentRetryDialog() {
        paymentRetryBottomSheetFragment.apply {
            this@ConfirmationOrderFragment.childFragmentManager.executePendingTransactions()
            if (!isAdded) {
                show(this@ConfirmationOrderFragment.childFragmentManager, "PaymentRetryBottomSheetFragment")
            }
        }
    }

    private fun dismissDiscountDialog() {
        // Does nothing when no sheet with that tag exists or it is not a dialog fragment.
        findChildFragmentByTag(discountCodeBottomSheetTag)?.asDialogFragment()?.dismiss()
    }

    private fun openVouchersActivity() {
        openVouchers.launch(VouchersContractExtra(VouchersEntryPoint.CHECKOUT))
    }

    /**
     * Only a result carrying a voucher notification acts. It updates the voucher view immediately,
     * then reloads the checkout as a refresh so the amounts match.
     */
    private fun VouchersContractResult.handleOpenVouchersResult() {
        voucherNotification?.let { voucherNotificationUi ->
            binding.voucherStateView.show(voucherNotificationUi.toVoucherStateUi())
            this@ConfirmationOrderFragment.snackbar(voucherNotificationUi.title)
            confirmationOrderViewModel.loadConfirmationOrder(
                gateway = gateway,
                isRefresh = true
            )
        }
    }

    /**
     * Closes the discount sheet, shows the banner, and then redraws the amounts with the
     * discounted checkout.
     */
    private fun showSuccessCouponApplied(checkoutVoucherNotification: CheckoutVoucherNotification) {
        dismissDiscountDialog()
        showCouponBanner(voucherNotification = checkoutVoucherNotification.voucherNotification)
        discountAppliedUiSuccess(checkout = checkoutVoucherNotification.checkout)
    }

    /**
     * A missing notification leaves the banner unchanged.
     */
    private fun showCouponBanner(voucherNotification: VoucherNotification?) {
        voucherNotification?.let {
            binding.notificationView.show(
                title = it.title,
                body = it.body,
                textColor = it.textColor,
                backgroundColor = it.backgroundColor
            )
        }
    }

    /**
     * The code is upper-cased with the default locale, so "promo10" is shown as "PROMO10" in the
     * success message.
     */
    private fun discountAppliedUiSuccess(checkout: Checkout) {
        applyAmounts(checkout = checkout)
        val discountCode = getString(
            R.string.success_discount_code_message,
            checkout.discountCode.uppercase(Locale.getDefault())
        )
        snackbar(discountCode).showSuccess()
    }

    /**
     * A URL and an error in the same model are both handled. A null model does nothing.
     */
    private fun CustomerSupportUiModel?.customerSupportUi() {
        this?.supportContactUrl?.let { customerSupportSuccess(supportContactUri = it) }
        this?.error?.let { customerSupportUiError(exception = it) }
    }

    private fun customerSupportSuccess(supportContactUri: String) {
        requireContext().urlChromeIntent(url = supportContactUri)
    }

    private fun customerSupportUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> this@ConfirmationOrderFragment.snackbar(exception.error).showError()
            else -> this@ConfirmationOrderFragment.snackbar(exception.message).showError()
        }
    }

    /**
     * A null model returns early and leaves the current modal content unchanged.
     */
    private fun CheckoutModalErrorsUiModel?.displayCheckoutPaymentModal() {
        val checkoutErrorModal = this ?: return

        binding.checkoutPaymentModalComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CheckoutPaymentContent(checkoutErrorModal, this@ConfirmationOrderFragment).invoke()
            }
        }
    }

    private fun AddManualPaymentMethodUiModel.addManualPaymentUi() {
        // A blank gateway is treated as "no method added", so only a non-blank one reloads the
        // order.
        if (this.gateway.isNotBlank()) addManualPaymentUiSuccess(gateway = gateway)
        exception?.let { addManualPaymentUiError(exception = it) }
    }

    private fun addManualPaymentUiSuccess(gateway: String) {
        // This replaces the whole arguments bundle with only the gateway. Every later read of card
        // icon, brand, last digits, PayPal fields and the security code returns empty.
        arguments = bundleOf(KEY_TO_GATEWAY to gateway)

        // Reloads as a refresh so the screen is redrawn for the new gateway.
        confirmationOrderViewModel.loadConfirmationOrder(
            gateway = gateway,
            isRefresh = true
        )
    }

    private fun addManualPaymentUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> snackbar(exception.error).showError()
            is ApolloRequestException -> snackbar(exception.error).showError()
            is CheckoutExpiredException -> showCheckoutExpiredDialog()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The argument keys are used only by newInstance and the getters at the end of the class.
     */
    companion object {
        private const val KEY_TO_GATEWAY = "gateway"
        private const val KEY_TO_CARD_ICON = "card_icon"
        private const val KEY_TO_BRAND = "brand"
        private const val KEY_TO_LAST_DIGITS = "last_digits"
        private const val KEY_TO_PAYPAL_DATA = "paypal_data"
        private const val KEY_TO_PAYPAL_URL = "paypal_url"
        private const val KEY_TO_ENCRYPTED_SECURITY_CODE = "encrypted_security_code"
        private const val KEY_TO_IS_PAYPAL_SAVED = "is_paypal_saved"

        /**
         * Compared against the gateway argument to pick the payment text, the button variant and
         * the retry path.
         */
        private const val GATEWAY_MANUAL = "MANUAL"
        private const val GATEWAY_JUSTO_WALLET = "JUSTO_WALLET"
        private const val GATEWAY_ADYEN_PIX = "ADYEN_PIX"
        private const val GATEWAY_ADYEN_PAYPAL = "ADYEN_PAYPAL"
        private const val GATEWAY_MERCADO_PAGO = "MERCADO_PAGO"

        /**
         * These values describe the external redirect URI that handlePaypalAdyenRedirect checks on
         * resume.
         */
        private const val JUSTO_SCHEME_REDIRECT = "justo"
        private const val RESULT_CODE_PARAMETER_REDIRECT = "resultCode"
        private const val PAYLOAD_PARAMETER_REDIRECT = "payload"
        private const val AUTHORISED_VALUE_REDIRECT = "authorised"
        private const val CANCELLED_VALUE_REDIRECT = "cancelled"

        /**
         * A shared tag, so that opening, finding and dismissing the discount sheet all refer to
         * the same child fragment.
         */
        val discountCodeBottomSheetTag: String = DiscountCodeBottomSheetFragment::class.java.simpleName

        /**
         * Writes every per-order value into the arguments, so they are kept across fragment
         * recreation.
         */
        fun newInstance(
            cardIcon: String,
            cardBrand: String,
            cardLastDigits: String,
            gateway: String,
            payPalUrl: String,
            payPalData: String,
            encryptedSecurityCode: String,
            isPayPalSaved: Boolean
        ): ConfirmationOrderFragment {
            val fragment = ConfirmationOrderFragment()
            val args = Bundle()
            args.putString(KEY_TO_CARD_ICON, cardIcon)
            args.putString(KEY_TO_BRAND, cardBrand)
            args.putString(KEY_TO_LAST_DIGITS, cardLastDigits)
            args.putString(KEY_TO_GATEWAY, gateway)
            args.putString(KEY_TO_PAYPAL_URL, payPalUrl)
            args.putString(KEY_TO_PAYPAL_DATA, payPalData)
            args.putString(KEY_TO_ENCRYPTED_SECURITY_CODE, encryptedSecurityCode)
            args.putBoolean(KEY_TO_IS_PAYPAL_SAVED, isPayPalSaved)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each getter rereads the arguments on every access, so a new bundle set in
     * addManualPaymentUiSuccess takes effect immediately. Missing keys or missing arguments give
     * an empty string.
     */
    private val gateway get() = arguments?.getString(KEY_TO_GATEWAY).orEmpty()
    private val cardIcon get() = arguments?.getString(KEY_TO_CARD_ICON).orEmpty()
    private val cardBrand get() = arguments?.getString(KEY_TO_BRAND).orEmpty()
    private val cardLastDigits get() = arguments?.getString(KEY_TO_LAST_DIGITS).orEmpty()
    private val paypalData get() = arguments?.getString(KEY_TO_PAYPAL_DATA).orEmpty()
    private val payPalUrl get() = arguments?.getString(KEY_TO_PAYPAL_URL).orEmpty()
    private val encryptedSecurityCode get() = arguments?.getString(KEY_TO_ENCRYPTED_SECURITY_CODE).orEmpty()
    /**
     * Bundle.getBoolean returns false for a missing key. With no arguments at all, the null result
     * falls to orDefault.
     */
    private val getIsPayPalSaved get() = arguments?.getBoolean(KEY_TO_IS_PAYPAL_SAVED).orDefault()
}
