/*
 * Drives the shipping step of a checkout: it loads delivery days and hour slots into two lists,
 * lets the user pick one, and submits the chosen shipping method together with the green-route
 * switch. Data flows in from an activity-scoped checkout view model, which supplies the checkout
 * and the event that starts the date fetch. It also flows in from a fragment-scoped view model,
 * whose UI models this fragment renders. A successful update hands the new checkout back to the
 * activity view model and moves the pager on. The shared enableShippingMethodsTouchEvents flag
 * blocks list taps while an update is in progress.
 */
package mx.garsanex.shopping.shipping.legacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.shopping.R
import mx.garsanex.shopping.confirmation.ConfirmationOrderActivity
import mx.garsanex.shopping.databinding.FragmentCheckoutShippingMethodLegacyBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.legacy.CheckoutLegacyViewModel
import mx.garsanex.shopping.shipping.CheckoutDeliveryDatesLegacyUiModel
import mx.garsanex.shopping.shipping.CheckoutUpdateShippingMethodUiModel
import mx.garsanex.shopping.shipping.DeliveryDayLegacyUiModel
import mx.garsanex.shopping.shipping.legacy.delivery.CheckoutDeliveryDayLegacyAdapter
import mx.garsanex.shopping.shipping.legacy.delivery.CheckoutDeliveryHourLegacyAdapter
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onEnableItemTouchListener
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.safeSmoothScrollToPosition
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CheckoutShippingMethodLegacyFragment: Fragment(R.layout.fragment_checkout_shipping_method_legacy) {

    /**
     * Filled by initDagger; both factories must be set before either view model delegate is first
     * read, or the lateinit access throws.
     */
    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel>

    private val binding by viewBinding { FragmentCheckoutShippingMethodLegacyBinding.bind(requireView()) }
    /**
     * Scoped to the host activity, so every fragment in the same activity shares this instance and
     * its checkout state.
     */
    private val checkoutLegacyViewModel by activityViewModels<CheckoutLegacyViewModel>()
    private val checkoutShippingMethodLegacyViewModel by viewModels<CheckoutShippingMethodLegacyViewModel> {
        viewModelProviderFactory
    }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
        sessionExpiredViewModelProviderFactory
    }
    /**
     * Lazy adapters live as long as the fragment instance, not its view, so they survive view
     * recreation and are detached in onDestroyView.
     */
    private val checkoutDeliveryDayLegacyAdapter by lazy { CheckoutDeliveryDayLegacyAdapter() }
    private val checkoutDeliveryHourLegacyAdapter by lazy { CheckoutDeliveryHourLegacyAdapter() }

    /**
     * Read by both recyclers' touch guards; set to false while a shipping-method update shows
     * progress, so taps on days and hours are ignored.
     */
    private var enableShippingMethodsTouchEvents: Boolean = true

    /**
     * The result callback finishes the host activity once the confirmation screen returns.
     */
    private val confirmOrderResult = registerStartForActivityResultCode(1001) {
        finishActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers, because reading the view model delegates there uses the
        // injected factories.
        initDagger()
        initObservers()
        initCheckoutDeliveryDayAdapter()
        initCheckoutDeliveryHourAdapter()
        initRecyclersView()
        initContinueButton()
        initDetailsGreenRoute()
        // Runs last, after the observers and adapters are in place, so the configuration result
        // has somewhere to land.
        checkoutShippingMethodLegacyViewModel.getConfiguration()
    }

    /**
     * Listeners and adapters are cleared because the lazy adapters outlive the view. Without this,
     * the old RecyclerViews and lambdas would stay referenced after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        checkoutDeliveryDayLegacyAdapter.onDayDeliveryListener = null
        checkoutDeliveryHourLegacyAdapter.onHourDeliveryListener = null
        binding.deliveryDayRecycler.adapter = null
        binding.deliveryHourRecycler.adapter = null
    }

    private fun initObservers() {
        // A null checkout is skipped; each non-null one is forwarded to this fragment's view
        // model.
        liveDataObserve(checkoutLegacyViewModel.checkoutState) { checkout ->
            checkout?.let(checkoutShippingMethodLegacyViewModel::loadCheckout)
        }
        // The event carries a String identifier that is passed straight to getDeliveryDates.
        liveEventObserve(checkoutLegacyViewModel.continueDeliveryDateState, ::getDeliveryDates)
        liveDataObserve(checkoutShippingMethodLegacyViewModel.loyaltyConfigRulesUiModelState) {
            it?.apply(::loyaltyConfigurationUi)
        }
        liveDataObserve(checkoutShippingMethodLegacyViewModel.checkoutDeliveryDateLegacyUiModelState) { checkoutDeliveryDatesLegacyUiModel ->
            checkoutDeliveryDatesLegacyUiModel?.run(::checkoutDeliveryDatesUi)
        }
        liveEventObserve(checkoutShippingMethodLegacyViewModel.checkoutDeliveryDayLegacyState, ::checkoutDeliveryDate)
        liveEventObserve(checkoutShippingMethodLegacyViewModel.navigateToConfirmationOrder) { openConfirmationOrderActivity() }
        liveEventObserve(checkoutShippingMethodLegacyViewModel.checkoutUpdateShippingMethodUiModelState, ::checkoutUpdateShippingMethodUi)
        liveEventObserve(checkoutShippingMethodLegacyViewModel.navigateToDetailsGreenRoute, ::openGreenRouteDialog)
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initCheckoutDeliveryDayAdapter() {
        // The highlight is updated in the adapter first, and then the tapped day goes to the view
        // model. This is the same call that auto-selects the first day after loading.
        checkoutDeliveryDayLegacyAdapter.onDayDeliveryListener = { checkoutDeliveryDayLegacy, position ->
            checkoutDeliveryDayLegacyAdapter.updateSelectedDeliveryDay(position)
            checkoutShippingMethodLegacyViewModel.setNewDeliveryDay(checkoutDeliveryDayLegacy)
        }
    }

    private fun initCheckoutDeliveryHourAdapter() {
        // Only the tapped hour's slot is sent to the view model as the candidate date.
        checkoutDeliveryHourLegacyAdapter.onHourDeliveryListener = { checkoutDeliveryHourLegacy, position ->
            checkoutDeliveryHourLegacyAdapter.updateSelectedDeliveryHour(position)
            checkoutShippingMethodLegacyViewModel.setCandidateDeliveryDate(checkoutDeliveryHourLegacy.slot)
        }
    }

    private fun initRecyclersView() {
        binding.deliveryDayRecycler.apply {
            adapter = this@CheckoutShippingMethodLegacyFragment.checkoutDeliveryDayLegacyAdapter
            // The lambda reads the field each time it is called rather than capturing its value,
            // so later changes to the flag take effect without re-registering.
            onEnableItemTouchListener { enableShippingMethodsTouchEvents }
        }
        binding.deliveryHourRecycler.apply {
            adapter = this@CheckoutShippingMethodLegacyFragment.checkoutDeliveryHourLegacyAdapter
            addDividerItemDecoration(mx.garsanex.styling.R.drawable.divider_with_margin)
            onEnableItemTouchListener { enableShippingMethodsTouchEvents }
        }
    }

    private fun initContinueButton() {
        binding.continueButton.setOnClickListener {
            // The switch state is read at tap time, so the submitted value is whatever the user
            // left it at.
            val isEnableGreenRouteState = binding.includeGreenRoute.switchGreenRoute.isChecked
            checkoutShippingMethodLegacyViewModel.updateShippingMethod(isEnableGreenRouteState)
        }
    }

    private fun initDetailsGreenRoute() {
        binding.includeGreenRoute.greenRouteDetails.setOnSingleClickListener {
            checkoutShippingMethodLegacyViewModel.navigateToDetailsGreenRoute()
        }
    }

    private fun getDeliveryDates(pickUpDateInCopIdentifier: String) {
        // Tracking fires on every arrival of the continue event, immediately before the fetch.
        checkoutShippingMethodLegacyViewModel.trackStepViewed()
        checkoutShippingMethodLegacyViewModel.getDeliveryDates(pickUpDateInCopIdentifier)
    }

    private fun loyaltyConfigurationUi(loyaltyConfigurationRules: LoyaltyConfigurationRules) {
        checkoutDeliveryHourLegacyAdapter.availableLoyaltyClubText = loyaltyConfigurationRules.availableLoyaltyClub
    }

    /**
     * Each block below checks its own fields, so one model can update progress, fill the lists,
     * set the loyalty label and show an error in a single pass. For example, a model with
     * showProgress true and every other field null only toggles the spinner and the button state.
     */
    private fun checkoutDeliveryDatesUi(checkoutDeliveryDatesLegacyUiModel: CheckoutDeliveryDatesLegacyUiModel) {
        binding.placesProgressBar.hideOrShow(checkoutDeliveryDatesLegacyUiModel.showProgress)
        binding.continueButton.enableButton(checkoutDeliveryDatesLegacyUiModel.enableContinueButton)

        // Days are shown only when the loyalty free-shipping text is also present. With
        // deliveryDates set but loyaltyClubSendFreeText null, the lists stay untouched.
        if (checkoutDeliveryDatesLegacyUiModel.deliveryDates != null && checkoutDeliveryDatesLegacyUiModel.loyaltyClubSendFreeText != null) {
            checkoutDeliveryDatesUiSuccess(checkoutDeliveryDatesLegacyUiModel.deliveryDates)
        }

        if (checkoutDeliveryDatesLegacyUiModel.loyaltyClubState != null && checkoutDeliveryDatesLegacyUiModel.loyaltyClubSendFreeText != null) {
            loyaltyUserStateUiSuccess(
                checkoutDeliveryDatesLegacyUiModel.loyaltyClubState,
                checkoutDeliveryDatesLegacyUiModel.loyaltyClubSendFreeText
            )
        }

        if (checkoutDeliveryDatesLegacyUiModel.exception != null) {
            checkoutDeliveryDatesUiError(checkoutDeliveryDatesLegacyUiModel.exception)
        }
    }

    private fun checkoutDeliveryDatesUiSuccess(deliveryDates: List<DeliveryDayLegacy>) {
        // An empty list shows the generic message and hides Continue. A non-empty list is
        // submitted and its first day is pushed to the view model as the selection.
        when {
            deliveryDates.isEmpty() -> checkoutDeliveryDatesUiEmpty()
            else -> {
                binding.messageView.hide()
                binding.shippingContainer.visible()
                binding.continueButton.visible()
                checkoutDeliveryDayLegacyAdapter.submitList(deliveryDates)
                checkoutShippingMethodLegacyViewModel.setNewDeliveryDay(deliveryDates.first())
            }
        }
    }

    private fun checkoutDeliveryDatesUiEmpty() {
        binding.messageView.showGenericError()
        binding.continueButton.hide()
    }

    /**
     * Both adapters receive the same loyalty state, so day and hour rows render against one value.
     */
    private fun loyaltyUserStateUiSuccess(loyaltyClubState: LoyaltyClubState, loyaltyClubSendFreeText: Text) {
        checkoutDeliveryDayLegacyAdapter.loyaltyClubState = loyaltyClubState
        checkoutDeliveryHourLegacyAdapter.loyaltyClubState = loyaltyClubState
        binding.loyaltyClubLabelTextView.apply {
            text = loyaltyClubSendFreeText.getString(requireContext())
            visible()
        }
    }

    private fun checkoutDeliveryDatesUiError(exception: Exception) {
        // Lists, label and button are hidden and both adapters emptied before the error branch
        // runs, so stale slots never stay visible under an error.
        binding.shippingContainer.hide()
        binding.loyaltyClubLabelTextView.hide()
        binding.continueButton.hide()
        checkoutDeliveryDayLegacyAdapter.clear()
        checkoutDeliveryHourLegacyAdapter.clear()

        // The connection case is tested before the general ApolloRequestException branch, so a
        // network failure gets its own message. An expired token closes the session instead of
        // showing a message, and any other exception falls back to a snackbar.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(R.string.generic_error_try_again).showError()
        }
    }

    private fun checkoutDeliveryDate(deliveryDayLegacyUiModel: DeliveryDayLegacyUiModel) {
        binding.monthTextView.text = deliveryDayLegacyUiModel.deliveryDayLegacy.month
        // Fresh copies of the hours so the adapter receives new item instances
        checkoutDeliveryHourLegacyAdapter.submitList(deliveryDayLegacyUiModel.deliveryDayLegacy.hours.map { it.copy() })
        // Scrolls the hour list to the index the view model marks as the first available slot for
        // this day.
        binding.deliveryHourRecycler.safeSmoothScrollToPosition(deliveryDayLegacyUiModel.availableDeliveryHourIndex)
    }

    /**
     * Progress state drives three controls together. With showProgress true, the button shows
     * progress, list touches are blocked and the switch is disabled. With showProgress false, all
     * three are restored.
     */
    private fun checkoutUpdateShippingMethodUi(checkoutUpdateShippingMethodUiModel: CheckoutUpdateShippingMethodUiModel) {
        binding.continueButton.showProgress(checkoutUpdateShippingMethodUiModel.showProgress)
        enableShippingMethodsTouchEvents = !checkoutUpdateShippingMethodUiModel.showProgress
        binding.includeGreenRoute.switchGreenRoute.isEnabled = !checkoutUpdateShippingMethodUiModel.showProgress

        if (checkoutUpdateShippingMethodUiModel.checkout != null) {
            checkoutUpdateShippingMethodUiSuccess(checkoutUpdateShippingMethodUiModel.checkout)
        }

        if (checkoutUpdateShippingMethodUiModel.exception != null) {
            checkoutUpdateShippingMethodUiError(checkoutUpdateShippingMethodUiModel.exception)
        }
    }

    /**
     * Order matters here: the pager is moved first, payment methods are requested, and then the
     * updated checkout is loaded into the shared activity view model for the following steps.
     */
    private fun checkoutUpdateShippingMethodUiSuccess(checkout: Checkout) {
        checkoutLegacyViewModel.changeNextCheckoutPager(2)
        checkoutLegacyViewModel.getCheckoutPaymentMethods()
        checkoutLegacyViewModel.loadCheckout(checkout)
    }

    private fun openConfirmationOrderActivity() {
        // A payment method is built from a fixed identifier, and only its brand, lastDigits and
        // gateway are forwarded to the confirmation intent.
        val paymentMethod = PaymentMethod.newPaymentMethod("JUSTO_WALLET")
        confirmOrderResult.launch(
            ConfirmationOrderActivity.createIntent(
                requireContext(),
                paymentMethod.brand,
                paymentMethod.lastDigits,
                paymentMethod.gateway
            )
        )
    }

    /**
     * messageGreenRoute is a string resource id supplied by the view model's event; the title and
     * button text are fixed resources.
     */
    private fun openGreenRouteDialog(messageGreenRoute: Int) {
        requireContext().showAlertDialog(R.string.title_green_route, messageGreenRoute, false, R.string.button_green_button)
    }

    private fun checkoutUpdateShippingMethodUiError(exception: Exception) {
        // Unlike the date-loading errors, an ApolloRequestException here shows its own error text
        // in a snackbar. An expired checkout gets a dialog instead of a message, and other
        // exceptions show their message.
        when(exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is CheckoutExpiredException -> showCheckoutExpiredDialog()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun showCheckoutExpiredDialog() {
        // Closing the dialog sends the user home through the shared activity view model.
        requireContext().showAlertDialog(R.string.paid_order, R.string.paid_order_message, false, onClose = {
            checkoutLegacyViewModel.navigateToHome()
        })
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle; all data reaches the fragment through the view
         * models.
         */
        fun newInstance() = CheckoutShippingMethodLegacyFragment()
    }
}
