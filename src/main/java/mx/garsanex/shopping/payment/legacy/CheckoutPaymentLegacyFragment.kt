/*
 * Runs the payment-method step of checkout. It shows the methods in a grid, lets the user pick
 * one, and turns the view models' states into progress, errors, dialogs and navigation. Taps and
 * the continue button call CheckoutPaymentLegacyViewModel, and its LiveData states come back to
 * the render methods here. The entry point read from the activity intent picks the source of
 * methods: CHECKOUT waits on the activity-scoped CheckoutLegacyViewModel, while other entry points
 * fetch at once. It also picks where a finished payment goes: SINGLE_CHECKOUT returns a result
 * code, and the other entry points open ConfirmationOrderActivity.
 */
package mx.garsanex.shopping.payment.legacy

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mx.garsanex.android.navigation.card.CardContract
import mx.garsanex.android.navigation.card.CardContractResult
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.PaymentsEntryPoint
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.R
import mx.garsanex.shopping.confirmation.ConfirmationOrderActivity
import mx.garsanex.shopping.databinding.FragmentCheckoutPaymentLegacyBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.legacy.CheckoutLegacyViewModel
import mx.garsanex.shopping.payment.CheckoutPaymentCompleteLegacyUiModel
import mx.garsanex.shopping.payment.CheckoutPaymentMethodsUiModel
import mx.garsanex.shopping.payment.PaymentTypeUi
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvDialogFragment
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel
import mx.garsanex.shopping.payment.toCheckoutModalUi
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.isPayPalSaved
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveDataObserveNewValues
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onEnableItemTouchListener
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CheckoutPaymentLegacyFragment : Fragment(R.layout.fragment_checkout_payment_legacy) {
    /**
     * Binds lazily to requireView(), so reading it before onViewCreated or after the view is
     * destroyed throws IllegalStateException.
     */
    private val binding: FragmentCheckoutPaymentLegacyBinding by viewBinding {
        FragmentCheckoutPaymentLegacyBinding.bind(requireView())
    }

    /**
     * Activity-scoped, so it is shared with whatever else the host activity runs. It is only
     * observed when the entry point is CHECKOUT.
     */
    private val checkoutLegacyViewModel: CheckoutLegacyViewModel by activityViewModels()

    /**
     * Built by an injected factory; reading it before initDagger() fills the lateinit factories
     * throws UninitializedPropertyAccessException.
     */
    private val checkoutPaymentLegacyViewModel: CheckoutPaymentLegacyViewModel by viewModels {
        viewModelProviderFactory
    }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    /**
     * Scoped to this fragment, not to the activity, so the CVV result is observed only by this
     * fragment.
     */
    private val requiredCvvViewModel: RequiredCvvViewModel by viewModels {
        requiredCvvViewModelProviderFactory
    }

    @Inject
    lateinit var requiredCvvViewModelProviderFactory: ViewModelProviderFactory<RequiredCvvViewModel>
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutPaymentLegacyViewModel>

    private val paymentsLegacyAdapter: PaymentsLegacyAdapter by lazy {
        PaymentsLegacyAdapter()
    }

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires; registering later in the lifecycle throws.
     */
    private val addNewCard = registerForActivityResult(CardContract()) {
        handleCartContractResult(it)
    }

    /**
     * Read through a lambda on every touch, so the recycler follows this flag without
     * re-registering the listener. It is false while completion shows progress, which stops the
     * user from changing the selection mid-request.
     */
    private var enablePaymentMethodsRecyclerTouchEvents = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before initObservers(), because the observers are the first code to touch the
        // factory-built view models.
        initDagger()

        initObservers()
        initAdapter()
        initRecyclerView()
        initUi()
    }

    private fun initObservers() {
        with(checkoutPaymentLegacyViewModel) {
            liveDataObserve(checkoutPaymentMethodsUiModelState) {
                // A null state emits nothing to render, so it is ignored.
                it ?: return@liveDataObserve
                checkoutPaymentMethodsUi(it)
            }
            liveEventObserve(navigateToPaymentCheckoutLegacyActions) {
                openPaymentCheckoutActions(it)
            }
            liveEventObserve(checkoutPaymentCompleteUiModelState) {
                checkoutPaymentCompleteUi(it)
            }
        }

        with(requiredCvvViewModel) {
            // The CVV dialog reports back through this fragment-scoped view model. A null code is
            // skipped, so the transaction only completes once a code arrives. A code already held
            // when this observer is registered (view recreated) is skipped too.
            liveDataObserveNewValues(encryptedSecurityCodeState) {
                it ?: return@liveDataObserveNewValues
                checkoutPaymentLegacyViewModel.completeTransaction(paymentEntryPoint, it)
            }
        }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
        with(checkoutPaymentLegacyViewModel) {
            liveEventObserve(openCustomerSupport) {
                customerSupportUi(it)
            }
            liveEventObserve(checkoutModalErrorsUiModelState) {
                displayCheckoutPaymentModal(it)
            }
        }

        // In CHECKOUT, fetching is triggered by the activity view model's event. Any other entry
        // point fetches straight away.
        if (paymentEntryPoint == PaymentsEntryPoint.CHECKOUT) initLegacyObservers()
        else getPaymentMethods(paymentEntryPoint)
    }

    /**
     * Each non-null checkout state is pushed into the payment view model, and each fetch event
     * reloads the methods.
     */
    private fun initLegacyObservers() = with(checkoutLegacyViewModel) {
        liveDataObserve(checkoutState) {
            it ?: return@liveDataObserve
            checkoutPaymentLegacyViewModel.loadCheckout(it)
        }
        liveEventObserve(getCheckoutPaymentMethodsState) {
            getPaymentMethods(paymentEntryPoint)
        }
    }

    private fun initAdapter() = paymentsLegacyAdapter.apply {
        // A plain tap highlights the row and records the method as candidate, but only the
        // continue button submits it.
        onPaymentClickListener = { paymentMethod, position ->
            updatePaymentMethod(position)
            checkoutPaymentLegacyViewModel.setCandidatePaymentMethod(
                paymentMethod,
                gatewayName = getGatewayName(paymentMethod)
            )
        }

        // A gateway row also passes true as the second argument and asks the view model to open
        // the card form for that method's gateway.
        onPaymentGatewayClickListener = { paymentMethod, position ->
            updatePaymentMethod(position)
            checkoutPaymentLegacyViewModel.setCandidatePaymentMethod(
                paymentMethod,
                true,
                getGatewayName(paymentMethod)
            )
            checkoutPaymentLegacyViewModel.navigateToCardForm(paymentMethod.gatewayEnum)
        }
    }

    /**
     * The layout must declare a GridLayoutManager or this cast throws. The adapter's span lookup
     * decides how many columns each row spans.
     */
    private fun initRecyclerView() = with(binding.paymentMethodsRecycler) {
        (layoutManager as GridLayoutManager).spanSizeLookup = paymentsLegacyAdapter.spanSizeLookUp
        adapter = paymentsLegacyAdapter
        onEnableItemTouchListener { enablePaymentMethodsRecyclerTouchEvents }
    }

    private fun initUi() = with(binding) {
        continueButton.setOnClickListener {
            checkoutPaymentLegacyViewModel.completeCheckoutPaymentMethod(paymentEntryPoint)
        }
    }

    /**
     * Get the checkout payment methods.
     */
    private fun getPaymentMethods(paymentsEntryPoint: PaymentsEntryPoint) =
        with(checkoutPaymentLegacyViewModel) {
            // Fetching and step tracking happen together, so each fetch through this path also
            // logs a step view for the entry point.
            fetchPaymentMethods()
            trackStepViewed(paymentsEntryPoint)
        }

    /**
     * Progress and button state apply on every emission. Rows are replaced only for a non-empty
     * list, so a null or empty list keeps the rows already shown. The exception is handled
     * separately, so one emission can both fill the list and show an error.
     */
    private fun checkoutPaymentMethodsUi(checkoutPaymentMethodsUiModel: CheckoutPaymentMethodsUiModel) =
        with(binding) {
            paymentMethodProgressBar.hideOrShow(checkoutPaymentMethodsUiModel.showProgress)
            continueButton.enableButton(checkoutPaymentMethodsUiModel.enableContinueButton)
            checkoutPaymentMethodsUiModel.paymentTypeUiList.takeIf {
                !it.isNullOrEmpty()
            }?.let { checkoutPaymentMethodsUiSuccess(it) }
            checkoutPaymentMethodsUiModel.exception?.run {
                checkoutPaymentMethodsUiError(this)
            }
        }

    private fun checkoutPaymentMethodsUiSuccess(paymentTypeUiList: List<PaymentTypeUi>) =
        with(binding) {
            messageView.hide()
            paymentMethodsRecycler.visible()
            continueButton.visible()
            paymentsLegacyAdapter.set(paymentTypeUiList)
        }

    /**
     * Branches are tested top to bottom, so the connection case wins over the broader
     * ApolloRequestException branch when both match. An expired token starts the session-close
     * flow instead of drawing an error.
     */
    private fun checkoutPaymentMethodsUiError(exception: Exception) = with(binding) {
        paymentMethodsRecycler.hide()
        continueButton.hide()
        paymentsLegacyAdapter.clear()
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> showError(
                snackbar(R.string.error_generic)
            )
        }
    }

    private fun checkoutPaymentCompleteUi(checkoutPaymentCompleteUiModel: CheckoutPaymentCompleteLegacyUiModel) =
        with(binding) {
            continueButton.showProgress(checkoutPaymentCompleteUiModel.showProgress)
            // Touches are blocked exactly while the button shows progress, and unblocked when
            // progress ends.
            enablePaymentMethodsRecyclerTouchEvents = !checkoutPaymentCompleteUiModel.showProgress
            val paymentMethod = checkoutPaymentCompleteUiModel.paymentMethod
            val checkoutPaymentAction = checkoutPaymentCompleteUiModel.checkoutPaymentAction
            // Success needs both fields. A state carrying only one of them shows no navigation.
            if (paymentMethod != null && checkoutPaymentAction != null) {
                checkoutPaymentCompleteUiSuccess(paymentMethod, checkoutPaymentAction)
            }
            checkoutPaymentCompleteUiModel.exception?.run {
                checkoutPaymentCompleteUiError(this)
            }
        }

    /**
     * Any entry point other than SINGLE_CHECKOUT, CHECKOUT included, goes to the confirmation
     * screen.
     */
    private fun checkoutPaymentCompleteUiSuccess(
        paymentMethod: PaymentMethod,
        checkoutPaymentAction: CheckoutPaymentAction
    ) = when (paymentEntryPoint) {
        PaymentsEntryPoint.SINGLE_CHECKOUT -> returnToSingleCheckout()
        else -> navigateToConfirmationOrder(paymentMethod, checkoutPaymentAction)
    }

    private fun returnToSingleCheckout() =
        finishWithResultCode(PaymentsContractLegacy.PAYMENTS_SINGLE_CHECKOUT_RESULT_CODE)

    /**
     * Keyed to ConfirmationOrderActivity.CONFIRMATION_CART_CHANGES_RESULT_CODE; its callback
     * finishes the host activity.
     */
    private val confirmOrderResult =
        registerStartForActivityResultCode(ConfirmationOrderActivity.CONFIRMATION_CART_CHANGES_RESULT_CODE) {
            finishActivity()
        }

    /**
     * Navigate to [ConfirmationOrderActivity] when the entry point is not SINGLE_CHECKOUT.
     */
    private fun navigateToConfirmationOrder(
        paymentMethod: PaymentMethod,
        checkoutPaymentAction: CheckoutPaymentAction
    ) = with(paymentMethod) {
        // Card display fields and the encrypted security code come from the chosen method, and url
        // and paymentData come from the server action. The PayPal flag is derived from the action
        // together with the method's gateway.
        confirmOrderResult.launch(
            ConfirmationOrderActivity.createIntent(
                requireContext(),
                iconUrl,
                brand,
                lastDigits,
                gateway,
                checkoutPaymentAction.url,
                checkoutPaymentAction.paymentData,
                encryptedSecurityCode,
                checkoutPaymentAction.isPayPalSaved(gatewayEnum)
            )
        )
    }

    /**
     * A payment failure is not drawn here. Its modal goes back to the view model, which re-emits
     * it through checkoutModalErrorsUiModelState to displayCheckoutPaymentModal.
     */
    private fun checkoutPaymentCompleteUiError(exception: Exception) = when (exception) {
        is PaymentFailureException -> checkoutPaymentLegacyViewModel.hideOrShowCheckoutModalErrors(exception.modal)
        is ApolloRequestException -> showError(
            snackbar(exception.error)
        )
        is CheckoutExpiredException -> showCheckoutExpiredDialog()
        is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        else -> showError(
            snackbar(exception.message)
        )
    }

    /**
     * Used as the modal's action callback. It is an expression over the enum with no else, so
     * adding a CheckoutActionUi constant fails to compile until it is handled here.
     * CHOOSE_ANOTHER_METHOD does nothing, which leaves the list open for a new tap.
     */
    internal fun handleCheckoutAction(checkoutActionUi: CheckoutActionUi) = when (checkoutActionUi) {
        CheckoutActionUi.RETRY -> checkoutPaymentLegacyViewModel.completeCheckoutPaymentMethod(
            paymentEntryPoint
        )
        CheckoutActionUi.CHOOSE_ANOTHER_METHOD -> {}
        CheckoutActionUi.CONTINUE_WITH_CASH -> continueWithManualPaymentMethod()
        CheckoutActionUi.WHATSAPP -> checkoutPaymentLegacyViewModel.navigateToCustomerSupport()
        CheckoutActionUi.UNKNOWN, CheckoutActionUi.GO_TO_CART, CheckoutActionUi.FETCH_SLOTS -> showError(
            snackbar(R.string.error_generic)
        )
    }

    /**
     * Cannot be dismissed by back or outside touch. Confirming navigates home only in CHECKOUT;
     * other entry points get just a snackbar.
     */
    private fun showCheckoutExpiredDialog() {
        requireContext().showAlertDialog(
            title = R.string.paid_order,
            message = R.string.paid_order_message,
            cancelable = false
        ) {
            if (paymentEntryPoint == PaymentsEntryPoint.CHECKOUT) {
                checkoutLegacyViewModel.navigateToHome()
            } else {
                showError(snackbar(R.string.error_generic))
            }
        }
    }

    private fun openPaymentCheckoutActions(paymentCheckoutLegacyActions: PaymentCheckoutLegacyActions) =
        when (paymentCheckoutLegacyActions) {
            is PaymentCheckoutLegacyActions.AddCardPaymentLegacy -> addNewCard.launch(
                paymentCheckoutLegacyActions.cardContractExtra
            )
            is PaymentCheckoutLegacyActions.RequireCvv -> openRequireCvvDialog(
                paymentCheckoutLegacyActions.candidatePaymentMethod
            )
            is PaymentCheckoutLegacyActions.ContainsAlcohol -> showContainsAlcoholMessage()
        }

    private fun showContainsAlcoholMessage() =
        showError(snackbar(R.string.cart_contains_alcohol_message))

    /**
     * showNow commits synchronously, so the dialog is attached to childFragmentManager before this
     * returns.
     */
    private fun openRequireCvvDialog(candidatePaymentMethod: PaymentMethod) =
        RequiredCvvDialogFragment.newInstance(
            candidatePaymentMethod.brand,
            candidatePaymentMethod.lastDigits
        ).showNow(childFragmentManager, "RequiredCvvDialogFragment")

    private fun handleCartContractResult(cardContractResult: CardContractResult) {
        // A result code of 1000 switches to the manual method. RESULT_OK refetches the methods so
        // the new card shows up, and any other code is ignored.
        if (cardContractResult.resultCode == 1000) continueWithManualPaymentMethod()
        else if (cardContractResult.resultCode == Activity.RESULT_OK) {
            checkoutPaymentLegacyViewModel.fetchPaymentMethods()
        }
    }

    private fun continueWithManualPaymentMethod() = paymentsLegacyAdapter.run {
        // The adapter reports the manual method and its position. A null method or NO_POSITION
        // means no such row exists, and that is shown as a generic error.
        getManualPaymentMethod { paymentMethod, position ->
            if (paymentMethod == null || position == RecyclerView.NO_POSITION) {
                showError(snackbar(R.string.error_generic))
                return@getManualPaymentMethod
            }
            continueWithManualPaymentMethodSuccess(paymentMethod, position)
        }
    }

    /**
     * Same steps as a plain tap, then completes at once, so the user does not have to press
     * continue.
     */
    private fun continueWithManualPaymentMethodSuccess(paymentMethod: PaymentMethod, position: Int) {
        paymentsLegacyAdapter.updatePaymentMethod(position)
        checkoutPaymentLegacyViewModel.setCandidatePaymentMethod(
            paymentMethod,
            gatewayName = getGatewayName(paymentMethod)
        )
        checkoutPaymentLegacyViewModel.completeCheckoutPaymentMethod(paymentEntryPoint)
    }

    /**
     * Get the localized gateway name.
     */
    internal fun getGatewayName(paymentMethod: PaymentMethod) = when (paymentMethod.gatewayEnum) {
        GatewayEnum.MERCADO_PAGO -> getString(R.string.mercado_pago)
        GatewayEnum.PAYPAL, GatewayEnum.ADYEN_PAYPAL -> getString(R.string.paypal)
        GatewayEnum.MANUAL -> getString(R.string.payment_against_delivery)
        else -> String.empty()
    }

    /**
     * The URL and the error are checked on their own, so a model carrying both opens the browser
     * and shows the error.
     */
    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) = customerSupportUi.run {
        supportContactUrl?.run {
            customerSupportSuccess(this)
        }
        error?.run {
            customerSupportUiError(this)
        }
    }

    private fun customerSupportSuccess(supportContactUri: String) =
        requireContext().urlChromeIntent(supportContactUri)

    /**
     * Apollo failures show their error field. Any other exception shows its message.
     */
    private fun customerSupportUiError(exception: Exception) = if (exception is ApolloRequestException) {
        showError(snackbar(exception.error))
    } else showError(snackbar(exception.message))

    /**
     * Each event replaces the whole composition. When checkoutPaymentModal is null the content
     * draws nothing, so the sheet goes away. Dismissing calls hideOrShowCheckoutModalErrors() with
     * no argument.
     */
    private fun displayCheckoutPaymentModal(checkoutModalErrorsUiModel: CheckoutModalErrorsUiModel) =
        with(binding.checkoutPaymentModalComposeView) {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // instead of disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JustoTheme {
                    checkoutModalErrorsUiModel.checkoutPaymentModal?.let {
                        CheckoutModalBottomSheet(
                            it.toCheckoutModalUi(),
                            { handleCheckoutAction(it) },
                            { checkoutPaymentLegacyViewModel.hideOrShowCheckoutModalErrors() }
                        )
                    }
                }
            }
        }

    /**
     * Read again from the activity intent on every access, not cached. A missing extra or a value
     * of another type falls back to CHECKOUT. For example, an extra of SINGLE_CHECKOUT sends
     * successful payments back through returnToSingleCheckout.
     */
    private val paymentEntryPoint: PaymentsEntryPoint
        get() = requireActivity().intent?.getSerializableExtra("payments_entry_point")
            as? PaymentsEntryPoint ?: PaymentsEntryPoint.CHECKOUT

    companion object {
        /**
         * Takes no arguments, because the entry point comes from the host activity's intent and
         * not from fragment arguments.
         */
        fun newInstance(): CheckoutPaymentLegacyFragment = CheckoutPaymentLegacyFragment()
    }
}
