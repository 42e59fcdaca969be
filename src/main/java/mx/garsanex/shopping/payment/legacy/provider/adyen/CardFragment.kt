/*
 * Hosts either the card entry component from the Adyen SDK or a voucher picker, and returns the
 * tokenized card to the calling activity as a result. Creating the view sets up the toolbar,
 * registers observers on CardViewModel's states and events, and wires the add button before
 * requesting payment methods, so the observers exist when results arrive. The card or voucher
 * mode, the checkout id and the total amount are read from the host activity's intent each time
 * they are needed. Every card component state is pushed to the view model. The add-card result
 * either finishes the activity with an Intent of card data or sends its exception to a snackbar,
 * the retry sheet, a checkout error modal or the session-expired flow.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.api.Environment
import javax.inject.Inject
import mx.garsanex.android.navigation.card.CardMode
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.R
import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment
import mx.garsanex.shopping.cart.retry.PaymentRetryEntryPoint
import mx.garsanex.shopping.databinding.FragmentCardBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.payment.provider.adyen.AddCardUiModel
import mx.garsanex.shopping.payment.provider.adyen.CardException
import mx.garsanex.shopping.payment.provider.adyen.CardPaymentMethodsUiModel
import mx.garsanex.shopping.payment.provider.adyen.CardViewModel
import mx.garsanex.shopping.payment.provider.adyen.VoucherUiModel
import mx.garsanex.shopping.payment.provider.adyen.VouchersAdapter
import mx.garsanex.shopping.payment.toCheckoutModalUi
import mx.garsanex.storage.account.payment.domain.AdyenToken
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResult
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showOrHide
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

/**
 * Adyen card widget fragment implementation
 */
class CardFragment : Fragment(R.layout.fragment_card) {

    /**
     * XML Data Binder
     */
    private val binding: FragmentCardBinding by viewBinding {
        // bind runs against requireView(), which throws while the fragment has no view, so binding
        // must only be read from onViewCreated onward.
        FragmentCardBinding.bind(
            requireView()
        )
    }

    /**
     * Both factories are lateinit and are read by the viewModels delegates on first access, so
     * they must be injected before either view model is touched. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CardViewModel>

    /**
     * viewModels creates each view model lazily and scopes it to this fragment, building it
     * through the injected factory.
     */
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    private val cardViewModel: CardViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * One adapter instance serves the recycler and the add button's click handler, so the voucher
     * gateway read on click is the one selected in the list.
     */
    private val vouchersAdapter: VouchersAdapter by lazy {
        VouchersAdapter()
    }

    /**
     * A single sheet instance is reused so openPaymentRetryDialog can check isAdded on it instead
     * of stacking new sheets.
     */
    private val paymentRetryBottomSheetFragment: PaymentRetryBottomSheetFragment by lazy {
        PaymentRetryBottomSheetFragment.newInstance(PaymentRetryEntryPoint.ADD_CARD)
    }

    /*Lifecycle methods*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup order below matters: initDagger precedes initSupportActionBar, which may
        // already call cardViewModel and so needs the injected factory.
        super.onViewCreated(view, savedInstanceState)
        // initDagger
        initDagger()
        // init HomeAsUpEnable ActionBar
        initSupportActionBar()
        // Observers
        initObservers()
        // UI
        initUi()
        // init use-cases
        cardViewModel.getPaymentMethods(isVoucher(), getTotalAmount())
    }

    private fun initSupportActionBar() = with(binding) {
        // init support action bar
        setSupportActionBar(cardToolbar)
        // homeAsUpIndicator
        supportActionBar()?.displayHomeIcon(mx.garsanex.styling.R.drawable.ic_close_black, true)
        // In voucher mode the title is a fixed string. For cards the title arrives later through
        // paymentMethodsConfigRulesUiModelState, which paymentMethodsConfigurationUi applies.
        if (isVoucher()) {
            supportActionBar()?.setTitle(R.string.pantry_vouchers)
        } else {
            cardViewModel.getConfiguration()
        }
    }

    private fun initObservers() {

        // Null states are skipped, so nothing is rendered until the view model publishes a value.
        liveDataObserve(cardViewModel.paymentMethodsConfigRulesUiModelState) { paymentMethodsConfigRulesUiModel ->
            paymentMethodsConfigRulesUiModel?.let { paymentMethodsConfigRules ->
                paymentMethodsConfigurationUi(paymentMethodsConfigRules)
            }
        }
        liveDataObserve(cardViewModel.cardPaymentMethodsUiModelState) { cardPaymentMethodsUiModel ->
            cardPaymentMethodsUiModel?.let {
                cardPaymentMethodsUi(it)
            }
        }
        liveEventObserve(cardViewModel.addCardUiModelState) { addCardUiModel ->
            addCardUi(addCardUiModel)
        }
        liveEventObserve(cardViewModel.showVoucherMessage) { message ->
            showVoucherMessage(message)
        }
        liveEventObserve(cardViewModel.checkoutModalErrorsUiModelState) { checkoutPaymentModalUiModel ->
            displayCheckoutPaymentModal(checkoutPaymentModalUiModel)
        }
        liveEventObserve(cardViewModel.openPaymentRetryDialog) {
            openPaymentRetryDialog()
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
        liveEventObserve(cardViewModel.openCustomerSupport) { customerSupportUiModel ->
            customerSupportUi(customerSupportUiModel)
        }
    }

    private fun initUi() = with(binding) {
        // For vouchers the button starts disabled and is enabled by showVoucherMessage once a
        // voucher is picked. For cards addCardUi disables it while a request is in progress.
        cardAddButton.isEnabled = !isVoucher()
        cardAddButton.setOnClickListener {
            // Mode, selected voucher gateway and checkout id are read at click time. The voucher
            // gateway is passed even in card mode.
            cardViewModel.addCard(isVoucher(), vouchersAdapter.getVoucherGatewaySelected(), getCheckoutId())
        }
    }

    private fun getCheckoutId(): String {
        return requireActivity().intent.getString("checkout_id")
    }

    /*Private methods*/
    private fun isVoucher(): Boolean {
        // A missing extra, or one that is not a CardMode, falls back to CREDIT_DEBIT, so only an
        // explicit VOUCHER value switches the screen to voucher mode.
        return (requireActivity().intent?.getSerializableExtra("card_mode ") as? CardMode ?: CardMode.CREDIT_DEBIT) == CardMode.VOUCHER
    }

    private fun getTotalAmount(): Double {
        return requireActivity().intent.getDoubleExtra("checkout_total_amount", Double.default())
    }

    private fun paymentMethodsConfigurationUi(paymentMethodsConfigRules: PaymentMethodsConfigRules) {
        supportActionBar()?.setTitle(paymentMethodsConfigRules.addNewCardTitle)
    }

    /**
     * Each non-null part of the model is handled on its own. A model carrying both
     * adyenPaymentMethod and an exception both attaches the card component and runs handleError.
     */
    private fun cardPaymentMethodsUi(cardPaymentMethodsUiModel: CardPaymentMethodsUiModel) = with(binding) {
        // Progress
        cardFormProgress.hideOrShow(cardPaymentMethodsUiModel.showProgress)
        // Success
        cardPaymentMethodsUiModel.adyenPaymentMethod?.let { paymentMethod ->
            cardPaymentMethodsUiSuccess(
                paymentMethod = paymentMethod,
                adyenClientKey = cardPaymentMethodsUiModel.adyenClientKey
            )
        }
        cardPaymentMethodsUiModel.vouchersUiModel?.let { vouchers ->
            initVouchersUi(vouchersUiModel = vouchers)
        }
        // Error
        cardPaymentMethodsUiModel.exception?.let { exception ->
            handleError(exception)
        }
    }

    private fun cardPaymentMethodsUiSuccess(paymentMethod: PaymentMethod, adyenClientKey: String?) {
        initAdyenCardComponent(
            paymentMethod = paymentMethod,
            adyenClientKey = adyenClientKey
        )
    }

    private fun initVouchersUi(vouchersUiModel: List<VoucherUiModel>) = with(binding) {
        // Init UI
        selectTheCompanyTextView.visible()
        vouchersRecycler.visible()
        // Setting the list and the listener again on each state keeps the same adapter current.
        // Selecting a voucher routes its message through the view model back to
        // showVoucherMessage.
        vouchersRecycler.adapter = vouchersAdapter
        vouchersAdapter.set(vouchersUiModel)
        vouchersAdapter.onSelectVoucherListener = { voucherUiModel ->
            cardViewModel.showVoucherMessage(voucherUiModel.voucherMethod.message)
        }
    }

    /**
     * Each call obtains a component with the activity as owner and attaches it to adyenCardView.
     * Observing with this fragment ties state delivery to the fragment's lifecycle.
     */
    private fun initAdyenCardComponent(paymentMethod: PaymentMethod, adyenClientKey: String?) = with(binding) {
        cardAddButton.visible()
        val cardConfiguration = getCardConfiguration(adyenClientKey)
        // The component is scoped to the host activity.
        val cardComponent = CardComponent.PROVIDER.get(
            requireActivity(),
            paymentMethod,
            cardConfiguration,
        )

        /*Attach Component to the view.*/
        adyenCardView.attach(cardComponent, this@CardFragment)

        /*Observe the output of the state.*/
        cardComponent.observe(this@CardFragment) { cardComponentState ->
            cardViewModel.updaterCardComponentState(cardComponentState = cardComponentState)
        }
    }

    /**
     * A null client key becomes an empty string. The holder name is required, the store-payment
     * toggle is hidden and the environment is fixed to UNITED_STATES.
     */
    private fun getCardConfiguration(adyenClientKey: String?): CardConfiguration {
        return CardConfiguration.Builder(
            requireContext(),
            adyenClientKey.orEmpty()
        )
            .setHolderNameRequired(true)
            .setShowStorePaymentField(false)
            .setEnvironment(
                Environment.UNITED_STATES
            )
            .build()
    }

    /**
     * The button is disabled while progress is shown and re-enabled otherwise. A token ends the
     * screen through finishWithResultOk carrying the card Intent, and an exception is routed to
     * handleError.
     */
    private fun addCardUi(addCardUiModel: AddCardUiModel) = with(binding) {
        // Progress
        cardAddButton.isEnabled = !addCardUiModel.showProgress
        // Success
        addCardUiModel.adyenToken?.let { token ->
            finishWithResultOk(
                data = createCardIntentData(
                    adyenToken = token,
                    encryptedSecurityCode = addCardUiModel.encryptedSecurityCode
                )
            )
        }
        // Error
        addCardUiModel.exception?.let { exception ->
            handleError(exception)
        }
    }

    /**
     * These extra keys are what the calling activity receives. In voucher mode brand becomes the
     * localized vale string instead of the token's brand. should_save is true only in card mode,
     * and gateway is always ADYEN.
     */
    private fun createCardIntentData(adyenToken: AdyenToken, encryptedSecurityCode: String?): Intent {
        return Intent().putExtra("token", adyenToken.idToken)
            .putExtra("id", adyenToken.id)
            .putExtra("reference", adyenToken.reference)
            // Card brand
            .putExtra(
                "brand",
                when (isVoucher()) {
                    true -> {
                        getString(R.string.vale)
                    }
                    false -> {
                        adyenToken.brand
                    }
                }
            )
            .putExtra("expiration_month", adyenToken.expirationMonth)
            .putExtra("expirarion_year", adyenToken.expirationYear)
            .putExtra("last_digits", adyenToken.lastDigits)
            .putExtra("gateway", "ADYEN")
            .putExtra("voucher_gateway", adyenToken.voucherGateway)
            .putExtra("should_save", isVoucher().not())
            .putExtra("encrypted_security_code", encryptedSecurityCode)
    }

    /**
     * Payment failures open the checkout modal through the view model. Missing or invalid input
     * shows the card error in a snackbar. Apollo request errors and any other exception open the
     * retry sheet. An expired token closes the session, which the closeSessionUiState observer
     * turns into the session-expired dialog.
     */
    private fun handleError(exception: Exception) {
        when (exception) {
            is PaymentFailureException -> {
                cardViewModel.hideOrShowCheckoutModalErrors(exception.modal)
            }
            is CardException.NoInputData -> {
                snackbar(exception.error).showError()
            }
            is CardException.InputDataNotValid -> {
                snackbar(exception.error).showError()
            }
            is ApolloRequestException -> {
                cardViewModel.showPaymentRetryDialog()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> {
                cardViewModel.showPaymentRetryDialog()
            }
        }
    }

    private fun handleCheckoutAction(checkoutActionUi: CheckoutActionUi) {
        when (checkoutActionUi) {
            // The modal is dismissed through onDismissModal, so the user stays on the form to try
            // again.
            CheckoutActionUi.RETRY -> {
                // Retry needs no action here
            }
            CheckoutActionUi.CHOOSE_ANOTHER_METHOD -> {
                finishActivity()
            }
            CheckoutActionUi.CONTINUE_WITH_CASH -> {
                // Result code for paying with cash
                finishWithResult(1000)
            }
            // These actions are treated like UNKNOWN here and only show a generic error snackbar.
            CheckoutActionUi.UNKNOWN, CheckoutActionUi.GO_TO_CART, CheckoutActionUi.FETCH_SLOTS -> {
                snackbar(R.string.error_unknown).showError()
            }
            CheckoutActionUi.WHATSAPP -> {
                // Customer-support results come back through the openCustomerSupport observer and
                // are handled by customerSupportUi.
                cardViewModel.navigateToCustomerSupport()
            }
        }
    }

    private fun showVoucherMessage(message: String) = with(binding) {
        cardAddButton.isEnabled = true
        messageVoucherTextView.showOrHide(message)
    }

    /**
     * Each event replaces the ComposeView content. The composition is disposed when the view
     * tree's lifecycle is destroyed, so it does not outlive the fragment's view.
     */
    private fun displayCheckoutPaymentModal(checkoutModalErrorsUiModel: CheckoutModalErrorsUiModel) = with(binding) {
        checkoutPaymentModalComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Compose UI
                JustoTheme {
                    // When checkoutPaymentModal is null the content is empty, which is how calling
                    // hideOrShowCheckoutModalErrors with no argument removes the sheet.
                    checkoutModalErrorsUiModel.checkoutPaymentModal?.let { checkoutPaymentModal ->
                        CheckoutModalBottomSheet(
                            checkoutModalUi = checkoutPaymentModal.toCheckoutModalUi(),
                            onCheckoutModalActionListener = { checkoutActionUi ->
                                handleCheckoutAction(checkoutActionUi)
                            },
                            onDismissModal = {
                                cardViewModel.hideOrShowCheckoutModalErrors()
                            }
                        )
                    }
                }
            }
        }
    }

    private fun openPaymentRetryDialog() {
        paymentRetryBottomSheetFragment.apply {
            // Pending transactions are flushed first so that a show committed moments earlier is
            // reflected in isAdded. Without this, two quick retry events could show the same
            // fragment twice, and adding an added fragment throws IllegalStateException.
            this@CardFragment.childFragmentManager.executePendingTransactions()
            if (this.isAdded.not()) {
                this.show(this@CardFragment.childFragmentManager, "PaymentRetryBottomSheetFragment")
            }
        }
    }

    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        // The URL and the error are checked independently, so a model carrying both opens the URL
        // and also shows the error.
        customerSupportUi.supportContactUrl?.let { supportContactUrl ->
            customerSupportSuccess(supportContactUri = supportContactUrl)
        }
        customerSupportUi.error?.let { error ->
            customerSupportUiError(exception = error)
        }
    }

    private fun customerSupportSuccess(supportContactUri: String) {
        requireContext().urlChromeIntent(supportContactUri)
    }

    private fun customerSupportUiError(exception: Exception) {
        // Apollo request errors show their own error text. Any other exception shows its message.
        when (exception) {
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    companion object {
        /**
         * No arguments are set on the fragment, because every input is read from the host
         * activity's intent. That intent must therefore carry card_mode, checkout_id and
         * checkout_total_amount as needed.
         */
        fun newInstance(): CardFragment {
            return CardFragment()
        }
    }
}
