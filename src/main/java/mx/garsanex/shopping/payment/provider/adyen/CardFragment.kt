/*
 * Hosts a form for adding a payment card or a meal voucher through the Adyen card component, then
 * returns the resulting token to the calling activity. On view creation it injects dependencies,
 * sets up the toolbar, subscribes to CardViewModel and SessionExpiredViewModel streams and draws
 * the add button, and only then requests payment methods using the voucher flag and total amount
 * read from the activity intent. Payment-method state either attaches a CardComponent whose state
 * changes go to the view model, or fills a voucher list. Pressing add sends the voucher flag, the
 * selected voucher gateway and the checkout id to the view model. An add-card result carrying a
 * token finishes the activity with an intent of token fields, while errors go to snackbars, a
 * checkout bottom sheet or the session-expired dialog.
 */
package mx.garsanex.shopping.payment.provider.adyen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.api.Environment
import javax.inject.Inject
import mx.garsanex.android.navigation.card.CardMode
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.navigation.CardEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentCardBinding
import mx.garsanex.shopping.di.initDagger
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

class CardFragment : Fragment(R.layout.fragment_card) {

    /**
     * Set by initDagger, so it must run before sessionExpiredViewModel is first read, because that
     * delegate resolves this factory lazily.
     */
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Bound lazily from requireView, so it is only usable from onViewCreated onward.
     */
    private val binding by viewBinding { FragmentCardBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CardViewModel>
    /**
     * Resolved on first access, which happens after initDagger in onViewCreated, so the injected
     * factory is set by then. The cast adapts the custom factory type to what viewModels expects.
     */
    private val cardViewModel by viewModels<CardViewModel> {
        viewModelProviderFactory as ViewModelProvider.Factory
    }
    /**
     * A single lazy instance, so the button click reads the voucher selection from the same
     * adapter the voucher list fills.
     */
    private val vouchersAdapter by lazy { VouchersAdapter() }

    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
        sessionExpiredViewModelProviderFactory as ViewModelProvider.Factory
    }

    companion object {
        fun newInstance() = CardFragment()
    }

    /**
     * Order matters: initDagger must precede initSupportActionBar, which touches cardViewModel in
     * card mode. Observers are registered before getPaymentMethods so that the states it produces
     * reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()
        cardViewModel.getPaymentMethods(isVoucher(), getTotalAmount())
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.cardToolbar)
        supportActionBar()?.displayHomeIcon(mx.garsanex.styling.R.drawable.ic_chevron_left, showTitle = true)
        // Voucher mode gets a fixed title. Card mode asks the view model for its configuration,
        // and the resulting rules set the title later in paymentMethodsConfigurationUi.
        if (isVoucher()) {
            supportActionBar()?.setTitle(R.string.pantry_vouchers)
        } else {
            cardViewModel.getConfiguration()
        }
    }

    private fun initObservers() {
        // Null states are ignored, so only a delivered rules object changes the title.
        liveDataObserve(cardViewModel.paymentMethodsConfigRulesUiModelState) {
            it?.run(::paymentMethodsConfigurationUi)
        }
        liveDataObserve(cardViewModel.cardPaymentMethodsUiModelState) { it?.run(::cardPaymentMethodsUi) }
        liveEventObserve(cardViewModel.addCardUiModelState, ::addCardUi)
        liveEventObserve(cardViewModel.showVoucherMessage, ::showVoucherMessage)
        liveEventObserve(cardViewModel.checkoutModalErrorsUiModelState) {
            displayCheckoutPaymentModal(it)
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
        liveEventObserve(cardViewModel.openCustomerSupport) { customerSupportUi(it) }
    }

    private fun initUi() {
        drawActionButton()
    }

    /**
     * Each call replaces the composed button. While showProgress is true the button shows loading
     * and is disabled, so add cannot be sent twice during a request. Called with no argument, it
     * uses Boolean.default_().
     */
    private fun drawActionButton(showProgress: Boolean = Boolean.default_()) {
        binding.cardAddButton.run {
            // Ties disposal of the composition to the view tree lifecycle, so the button does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JustoTheme {
                    ButtonOldNew(
                        textButton = mx.garsanex.styling.R.string.add,
                        textColor = neutral00,
                        buttonColor = justo100,
                        isCustom = isNewCheckoutEnabled(),
                        isLoading = showProgress,
                        onClickListener = {
                            cardViewModel.addCard(
                                isVoucher(),
                                vouchersAdapter.getVoucherGatewaySelected(),
                                checkoutId
                            )
                        },
                        enabled = showProgress.not()
                    )
                }
            }
        }
    }

    /**
     * Read from the activity intent on every access, so the click handler always sends the current
     * extra.
     */
    private val checkoutId get() = requireActivity().intent.getString("checkout_id")

    /**
     * On API 33 and newer it uses the typed getSerializableExtra, and on older versions a safe
     * cast. A missing or mistyped extra falls back to CREDIT_DEBIT, so only an explicit VOUCHER
     * returns true.
     */
    private fun isVoucher(): Boolean {
        val cardMode = requireActivity().intent.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(
                    "card_mode ",
                    CardMode::class.java
                )
            } else {
                getSerializableExtra("card_mode ") as? CardMode
            }
        } ?: CardMode.CREDIT_DEBIT
        return cardMode == CardMode.VOUCHER
    }

    /**
     * Without the extra, the amount is Double.default_().
     */
    private fun getTotalAmount() = requireActivity().intent
        .getDoubleExtra("checkout_total_amount", Double.default_())

    /**
     * Uses the same version split as isVoucher. A missing extra counts as CHECKOUT, so only
     * SINGLE_CHECKOUT turns on the custom button style.
     */
    private fun isNewCheckoutEnabled() = requireActivity().intent.run {
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra("card_entry_point", CardEntryPoint::class.java)
        } else {
            getSerializableExtra("card_entry_point") as? CardEntryPoint
        }
        entryPoint ?: CardEntryPoint.CHECKOUT
    } == CardEntryPoint.SINGLE_CHECKOUT

    private fun paymentMethodsConfigurationUi(paymentMethodsConfigRules: PaymentMethodsConfigRules) {
        supportActionBar()?.setTitle(paymentMethodsConfigRules.addNewCardTitle)
    }

    /**
     * Each field is applied on its own, so one model can toggle progress, attach the card form,
     * fill vouchers and report an error in a single pass.
     */
    private fun cardPaymentMethodsUi(cardPaymentMethodsUiModel: CardPaymentMethodsUiModel) {
        binding.cardFormProgress.hideOrShow(cardPaymentMethodsUiModel.showProgress)
        cardPaymentMethodsUiModel.adyenPaymentMethod?.run {
            cardPaymentMethodsUiSuccess(this, cardPaymentMethodsUiModel.adyenClientKey)
        }
        cardPaymentMethodsUiModel.vouchersUiModel?.run(::initVouchersUi)
        cardPaymentMethodsUiModel.exception?.run(::handleError)
    }

    private fun cardPaymentMethodsUiSuccess(paymentMethod: PaymentMethod, adyenClientKey: String) {
        initAdyenCardComponent(paymentMethod, adyenClientKey)
    }

    /**
     * The listener is set after the list is filled. Selecting a voucher sends its message to the
     * view model, which returns it through showVoucherMessage.
     */
    private fun initVouchersUi(vouchersUiModel: List<VoucherUiModel>) {
        binding.selectTheCompanyTextView.visible()
        binding.vouchersRecycler.visible()
        binding.vouchersRecycler.adapter = vouchersAdapter
        vouchersAdapter.set(vouchersUiModel)
        vouchersAdapter.onSelectVoucherListener = { cardViewModel.showVoucherMessage(it.voucherMethod.message) }
    }

    /**
     * The add button is made visible only here, once a card component exists. Every state change
     * of the component is forwarded to the view model.
     */
    private fun initAdyenCardComponent(paymentMethod: PaymentMethod, adyenClientKey: String) {
        binding.cardAddButton.visible()
        val cardConfiguration = getCardConfiguration(adyenClientKey)
        val cardComponent =
            CardComponent.PROVIDER.get(requireActivity(), paymentMethod, cardConfiguration)
        // Uses the fragment as lifecycle owner, so the form is bound to this fragment's lifetime.
        binding.adyenCardView.attach(cardComponent, this)
        cardComponent.observe(this) { cardViewModel.updaterCardComponentState(it) }
    }

    /**
     * Requires the holder name, hides the store-payment toggle and fixes the environment to
     * UNITED_STATES for every card.
     */
    private fun getCardConfiguration(adyenClientKey: String) =
        CardConfiguration.Builder(requireContext(), adyenClientKey)
            .setHolderNameRequired(true)
            .setShowStorePaymentField(false)
            .setEnvironment(Environment.UNITED_STATES)
            .build()

    /**
     * Progress is redrawn first. If a token is present the activity finishes with RESULT_OK, and a
     * non-null exception is handled independently.
     */
    private fun addCardUi(addCardUiModel: AddCardUiModel) {
        drawActionButton(addCardUiModel.showProgress)
        addCardUiModel.adyenToken?.run {
            finishWithResultOk(
                createCardIntentData(this, addCardUiModel.encryptedSecurityCode)
            )
        }
        addCardUiModel.exception?.run(::handleError)
    }

    /**
     * In card mode, brand comes from the token and should_save is true. In voucher mode, brand is
     * the localized vale string and should_save is false. gateway is always "ADYEN".
     */
    private fun createCardIntentData(adyenToken: AdyenToken, encryptedSecurityCode: String?) = Intent()
        .putExtra("token", adyenToken.idToken)
        .putExtra("id", adyenToken.id)
        .putExtra("reference", adyenToken.reference)
        .putExtra("brand", if (isVoucher().not()) adyenToken.brand else getString(R.string.vale))
        .putExtra("expiration_month", adyenToken.expirationMonth)
        .putExtra("expirarion_year", adyenToken.expirationYear)
        .putExtra("last_digits", adyenToken.lastDigits)
        .putExtra("gateway", "ADYEN")
        .putExtra("voucher_gateway", adyenToken.voucherGateway)
        .putExtra("should_save", isVoucher().not())
        .putExtra("encrypted_security_code", encryptedSecurityCode)

    /**
     * Returns Any because the branches yield different types. A PaymentFailureException hands its
     * modal to the view model, which comes back through checkoutModalErrorsUiModelState.
     * ExpiredAuthToken closes the session, which later emits closeSessionUiState and opens the
     * dialog registered in initObservers.
     */
    private fun handleError(exception: Exception): Any {
        return when (exception) {
            is PaymentFailureException ->
                cardViewModel.hideOrShowCheckoutModalErrors(exception.modal)

            is CardException.NoInputData -> snackbar(exception.error).showError()
            is CardException.InputDataNotValid -> snackbar(exception.error).showError()
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(R.string.exception_generic).showError()
        }
    }

    /**
     * CHOOSE_ANOTHER_METHOD and FETCH_SLOTS both just finish the activity. CONTINUE_WITH_CASH
     * finishes with result code 1000. WHATSAPP asks the view model for support data, which arrives
     * through openCustomerSupport.
     */
    private fun handleCheckoutAction(checkoutActionUi: CheckoutActionUi) {
        when (checkoutActionUi) {
            CheckoutActionUi.RETRY -> {}
            CheckoutActionUi.GO_TO_CART -> openCart()
            CheckoutActionUi.CHOOSE_ANOTHER_METHOD -> finishActivity()
            CheckoutActionUi.FETCH_SLOTS -> finishActivity()
            CheckoutActionUi.CONTINUE_WITH_CASH -> finishWithResult(1000)
            CheckoutActionUi.WHATSAPP -> cardViewModel.navigateToCustomerSupport()
            CheckoutActionUi.UNKNOWN -> snackbar(R.string.exception_generic).showError()
        }
    }

    /**
     * Redraws the button with its default progress value before showing or hiding the message
     * text.
     */
    private fun showVoucherMessage(message: String) {
        drawActionButton()
        binding.messageVoucherTextView.showOrHide(message)
    }

    /**
     * Content is replaced on every emission. When checkoutPaymentModal is null nothing is
     * composed, so the sheet disappears. Dismissing calls hideOrShowCheckoutModalErrors with no
     * modal.
     */
    private fun displayCheckoutPaymentModal(checkoutModalErrorsUiModel: CheckoutModalErrorsUiModel) =
        binding.checkoutPaymentModalComposeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JustoTheme {
                    checkoutModalErrorsUiModel.checkoutPaymentModal?.run {
                        CheckoutModalBottomSheet(
                            checkoutModalUi = this.toCheckoutModalUi(),
                            onCheckoutModalActionListener = { handleCheckoutAction(it) },
                            onDismissModal = { cardViewModel.hideOrShowCheckoutModalErrors() }
                        )
                    }
                }
            }
        }

    /**
     * A URL opens through urlChromeIntent. An error shows a snackbar, using the Apollo error text
     * or otherwise the exception message.
     */
    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        customerSupportUi.supportContactUrl?.run(::customerSupportSuccess)
        customerSupportUi.error?.run(::customerSupportUiError)
    }

    private fun customerSupportSuccess(supportContactUri: String) {
        requireContext().urlChromeIntent(supportContactUri)
    }

    private fun customerSupportUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Builds the home intent with clearIntentTo and tags it with the checkout-payment entry point
     * before starting it.
     */
    private fun openCart() {
        clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_point_checkout_payment")
            .let { startActivity(it) }
    }
}
