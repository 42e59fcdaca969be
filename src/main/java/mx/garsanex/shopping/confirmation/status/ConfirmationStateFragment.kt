/*
 * Shows the result screen after checkout. It reads the payment status and order fields from the
 * hosting activity's intent and picks a paid, pending Pix or failure layout. It also drives a
 * referral-code panel and an in-app review prompt. onViewCreated injects dependencies, registers
 * LiveData observers, then asks the view models for configuration, referral data and the review
 * decision; the payment message is only drawn once the configuration event arrives with a contact
 * email. Clicks never navigate directly: they call the view model, which emits action events that
 * this fragment turns into activities, clipboard copies or share intents.
 */
package mx.garsanex.shopping.confirmation.status

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import mx.garsanex.android.review.AppRatingReviewViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentConfirmationStateBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.status.ConfirmationStateActions
import mx.garsanex.shopping.status.ConfirmationStateUiModel
import mx.garsanex.shopping.status.ConfirmationStateViewModel
import mx.garsanex.shopping.status.ReferralCodesUiModel
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.fadeAnimation
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.copyTextToClipboard
import mx.garsanex.styling.extension.shareTextIntent
import mx.garsanex.styling.extension.shareWhatsappTextIntent
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.referral.ReferralPromotionActions

class ConfirmationStateFragment : Fragment(R.layout.fragment_confirmation_state) {
    /**
     * Filled by initDagger in onViewCreated; it has to be set before appRatingReviewViewModel is
     * first read, because the delegate only asks for the factory on first access.
     */
    @Inject
    internal lateinit var appRatingReviewViewModelProviderFactory: ViewModelProviderFactory<AppRatingReviewViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ConfirmationStateViewModel>

    /**
     * Built from requireView(), so it may only be touched between view creation and view
     * destruction.
     */
    private val binding by viewBinding { FragmentConfirmationStateBinding.bind(requireView()) }

    private val confirmationStateViewModel: ConfirmationStateViewModel by viewModels { viewModelProviderFactory }

    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity get
     * the same instance and its review state.
     */
    private val appRatingReviewViewModel: AppRatingReviewViewModel by activityViewModels {
        appRatingReviewViewModelProviderFactory
    }

    /**
     * Lazy so that requireContext() is only called when a review is actually requested, which
     * happens while the fragment is attached.
     */
    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(requireContext()) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, since the view model delegates read the lateinit
        // factories; swapping the order would throw UninitializedPropertyAccessException.
        initDagger()
        initSupportActionBar()
        // Observers are registered before the three requests below so the first results they emit
        // are received here.
        initObservers()
        setInitialAnimations()
        // Its result arrives as checkoutConfigRulesUiModelState, which is what finally triggers
        // showConfirmationStateMessage.
        confirmationStateViewModel.getConfiguration()
        appRatingReviewViewModel.applyAppRatingReview()
        confirmationStateViewModel.fetchReferralData()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.flashMessageToolbar)
        supportActionBar?.displayHomeIcon(StylingR.drawable.ic_close_black)
    }

    private fun initObservers() {
        // The payment status screen is rendered only from here, because every paid or pending
        // message needs the contact email from the configuration.
        liveEventObserve(confirmationStateViewModel.checkoutConfigRulesUiModelState) {
            showConfirmationStateMessage(contactEmail = it.contactEmail)
        }
        // Null states are skipped, so a cleared value leaves the current UI untouched.
        liveDataObserve(confirmationStateViewModel.confirmationUiModelState) {
            it?.let { confirmationUiModel(it) }
        }
        liveDataObserve(confirmationStateViewModel.referralCodeUiModelState) {
            it?.let { referralCodeUi(it) }
        }
        liveEventObserve(confirmationStateViewModel.navigateToConfirmationStateActions) {
            openConfirmationStateAction(it)
        }
        liveEventObserve(confirmationStateViewModel.navigateToReferralPromotionActions) {
            openReferralPromotionAction(it)
        }
        // Emits a Boolean; only true starts the two-step Play review flow.
        liveEventObserve(appRatingReviewViewModel.shouldApplyAppRatingReviewState) { handleAppRatingReview(it) }
    }

    private fun setInitialAnimations() {
        binding.flashImageState.fadeAnimation()
        binding.flashTextViewState.fadeAnimation()
        binding.thanksTitleViewMessage.fadeAnimation()
        binding.flashTextViewHelp.fadeAnimation()
    }

    /**
     * A missing extra, or one that is not an OrderPaymentStatus, falls back to FAILURE, so a
     * screen opened without a status shows the error layout.
     */
    private fun getPaymentStatus(): OrderPaymentStatus {
        return requireActivity().intent?.getSerializableExtra("transaction_status")
            as? OrderPaymentStatus
            ?: OrderPaymentStatus.FAILURE
    }

    private fun getOrderId(): String {
        return requireActivity().intent.getString("order_id")
    }

    private fun getOrderNumber(): String {
        return requireActivity().intent.getString("order_number")
    }

    private fun getPixQrCode(): String {
        return requireActivity().intent.getString("pix_qr_code")
    }

    private fun getPixExpirationDate(): String {
        // An absent extra becomes an empty string instead of null.
        return requireActivity().intent.getStringExtra("pix_expiration_date") ?: ""
    }

    private fun getUserEmail(): String {
        // An absent extra becomes an empty string, which is then placed into the confirmation
        // message as is.
        return requireActivity().intent.getStringExtra("user_email") ?: ""
    }

    private fun showConfirmationStateMessage(contactEmail: String) {
        // Statuses not listed here reach the else branch and leave the layout as inflated, with no
        // message set.
        when (getPaymentStatus()) {
            OrderPaymentStatus.PAID -> showConfirmationStatePaid(contactEmail)
            OrderPaymentStatus.NOT_CHARGED -> showConfirmationStatePaid(contactEmail)
            OrderPaymentStatus.PENDING_PIX_PAYMENT ->
                // Without a QR code there is nothing to pay, so show the paid state instead
                if (getPixQrCode().isEmpty()) {
                    showConfirmationStatePaid(contactEmail)
                } else {
                    showConfirmationStatePendingPixPayment(contactEmail)
                }
            OrderPaymentStatus.FAILURE -> showConfirmationStateFailure()
            else -> {}
        }
    }

    /**
     * Uses the success icon, puts the order number in the title and the user's email in the
     * description, then reveals the help text and the details button.
     */
    private fun showConfirmationStatePaid(contactEmail: String) {
        binding.flashImageState.setImageResource(R.drawable.ic_confirmation_success)
        binding.flashTextViewState.text =
            getString(R.string.flash_success_title, getOrderNumber())
        binding.thanksTitleViewMessage.setText(R.string.state_paid_message)
        binding.flashTextViewHelp.text =
            getString(R.string.if_you_need_help_contact_us, contactEmail)
        binding.thanksDescriptionViewMessage.text =
            getString(R.string.confirmation_message, getUserEmail())
        // Order id and number are read from the intent at click time; the view model answers with
        // an OpenOrderDetail action handled in openConfirmationStateAction.
        binding.seeDetailsButton.setOnSingleClickListener {
            confirmationStateViewModel.navigateToOrderDetail(
                orderId = getOrderId(),
                orderNumber = getOrderNumber(),
            )
        }
        binding.flashTextViewHelp.visible()
        binding.seeDetailsButton.visible()
    }

    /**
     * Same header as the paid state but with the pending Pix message and the Pix payment view; the
     * description text is not set here.
     */
    private fun showConfirmationStatePendingPixPayment(contactEmail: String) {
        binding.flashImageState.setImageResource(R.drawable.ic_confirmation_success)
        binding.flashTextViewState.text =
            getString(R.string.flash_success_title, getOrderNumber())
        binding.thanksTitleViewMessage.setText(R.string.state_pending_pix_payment_message)
        binding.flashTextViewHelp.text =
            getString(R.string.if_you_need_help_contact_us, contactEmail)
        binding.pixPaymentView.setExpirationDate(getPixExpirationDate())
        // Copying goes through the view model, which comes back as a CopyAndPastePixCode action
        // and ends in copyAndPastePixCode below.
        binding.pixPaymentView.copyAndPastePixCodeListener = {
            confirmationStateViewModel.copyAndPastePixCode(getPixQrCode())
        }
        binding.seeDetailsButton.setOnSingleClickListener {
            confirmationStateViewModel.navigateToOrderDetail(
                orderId = getOrderId(),
                orderNumber = getOrderNumber(),
            )
        }
        binding.flashTextViewHelp.visible()
        binding.pixPaymentView.visible()
        binding.seeDetailsButton.visible()
    }

    /**
     * Only changes the icon, the title colour and texts; the help text, Pix view and details
     * button are not made visible here.
     */
    private fun showConfirmationStateFailure() {
        binding.flashImageState.setImageResource(R.drawable.ic_confirmation_error)
        binding.flashTextViewState.setTextColor(requireActivity().color(StylingR.color.red_color))
        binding.flashTextViewState.setText(R.string.flash_error_title)
        binding.thanksTitleViewMessage.setText(R.string.state_transaction_message)
    }

    /**
     * The progress bar follows showProgress. The referral panel is filled only when both benefits
     * and link are present, a code is shown only if it is not blank, and an exception hides the
     * panel.
     */
    private fun confirmationUiModel(confirmationStateUiModel: ConfirmationStateUiModel) {
        binding.confirmationProgressBar.hideOrShow(confirmationStateUiModel.showProgress)
        val referralPromotionUi = confirmationStateUiModel.referralCodeBenefitsUi
        val referralLinkUi = confirmationStateUiModel.referralLinkUi
        if (referralPromotionUi != null && referralLinkUi != null) {
            referralCodeBenefitsUi(referralPromotionUi, referralLinkUi)
        }
        confirmationStateUiModel.referralCode?.let {
            if (it.isNotBlank()) {
                showReferralCode(it)
            }
        }
        // Runs after the steps above, so an exception hides the panel even if this same model just
        // made it visible.
        confirmationStateUiModel.exception?.let {
            referralUiError()
        }
    }

    private fun referralCodeBenefitsUi(
        referralPromotion: ReferralCodeBenefitsUi,
        referralLinkUi: ReferralLinkUi,
    ) =
        with(binding.referralCodeView) {
            setReferralCodeBenefitsUi(referralCodeBenefitsUi = referralPromotion)
            setReferralLinkUi(referralLinkUi)
            // Each callback goes through the view model, which emits a ReferralPromotionActions
            // event handled by openReferralPromotionAction.
            copyCodeListener = {
                confirmationStateViewModel.navigateToShareReferralCode(it)
            }
            whatsappListener = {
                confirmationStateViewModel.navigateToWhatsappShareReferralCode(it)
            }
            generateCodeListener = {
                confirmationStateViewModel.generateReferralCode()
            }
            visible()
        }

    private fun referralUiError() {
        binding.referralCodeView.hide()
    }

    /**
     * Handles the result of generateReferralCode: the button spinner follows showProgress, and a
     * code and an exception can both be applied from one model.
     */
    private fun referralCodeUi(referralCodesUiModel: ReferralCodesUiModel) {
        binding.referralCodeView.showOrHideButtonProgress(referralCodesUiModel.showProgress)
        referralCodesUiModel.referralCode?.let { showReferralCode(referralCode = it) }
        referralCodesUiModel.exception?.let { referralCodeUiError(it) }
    }

    private fun showReferralCode(referralCode: String) {
        binding.referralCodeView.showReferralCode(referralCode = referralCode)
    }

    private fun referralCodeUiError(exception: Exception) {
        // An ApolloRequestException.Unknown is shown as a snackbar; any other exception shows the
        // inline error state of the referral view.
        if (exception is ApolloRequestException.Unknown) {
            snackbar(StylingR.string.referral_code_error).showError()
        } else {
            binding.referralCodeView.showErrorReferralCode()
        }
    }

    private fun openConfirmationStateAction(confirmationStateAction: ConfirmationStateActions) {
        when (confirmationStateAction) {
            is ConfirmationStateActions.OpenOrderDetail ->
                openOrderDetailActivity(
                    orderId = confirmationStateAction.orderId,
                    orderNumber = confirmationStateAction.orderNumber,
                )

            is ConfirmationStateActions.CopyAndPastePixCode ->
                copyAndPastePixCode(pixCode = confirmationStateAction.code)
        }
    }

    private fun openOrderDetailActivity(
        orderId: String,
        orderNumber: String,
    ) {
        // Passes the same order_id and order_number keys this screen reads, and hides the cart
        // menu on the detail screen.
        startActivity(
            intentTo(Navigator.OrderDetail)
                .putExtra("order_id", orderId)
                .putExtra("order_number", orderNumber)
                .putExtra("show_cart_menu", false),
        )
    }

    private fun copyAndPastePixCode(pixCode: String) {
        requireContext().copyTextToClipboard(text = pixCode)
        snackbar(R.string.pix_code_copied)
    }

    private fun openReferralPromotionAction(referralPromotionActions: ReferralPromotionActions) {
        when (referralPromotionActions) {
            is ReferralPromotionActions.Default ->
                requireContext()
                    .shareTextIntent(referralPromotionActions.sharedText)

            is ReferralPromotionActions.Whatsapp ->
                requireContext()
                    .shareWhatsappTextIntent(referralPromotionActions.sharedText)
        }
    }

    /**
     * A false value does nothing, so no review request is made.
     */
    private fun handleAppRatingReview(shouldApplyAppRatingReview: Boolean) {
        if (shouldApplyAppRatingReview) {
            handleAppRatingReviewResult()
        }
    }

    private fun handleAppRatingReviewResult() {
        // The Play review API needs two steps: requestReviewFlow yields a ReviewInfo, and only
        // that can be passed to launchReviewFlow. The isAdded check matters because the callback
        // is asynchronous and requireActivity() in the next step would throw once the fragment is
        // detached.
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful && isAdded) {
                    handleAppRatingReviewSuccess(task.result)
                }
            }
    }

    private fun handleAppRatingReviewSuccess(reviewInfo: ReviewInfo) {
        reviewManager
            .launchReviewFlow(requireActivity(), reviewInfo)
            .addOnCompleteListener {
                // Runs on completion whether or not the launch task succeeded, so the last-review
                // record is updated either way.
                appRatingReviewViewModel.updateLastAppRatingReview()
            }
    }

    companion object {
        /**
         * Takes no arguments because every input comes from the hosting activity's intent extras.
         */
        fun newInstance(): ConfirmationStateFragment = ConfirmationStateFragment()
    }
}
