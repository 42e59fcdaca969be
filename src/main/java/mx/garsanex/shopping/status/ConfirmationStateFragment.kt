/*
 * Renders the outcome of a checkout from extras on the hosting activity's intent, which is read
 * again on each access through the getter properties. It can show a success, pending PIX payment
 * or failure screen, plus a referral-code panel, and may start the Play in-app review flow. In
 * onViewCreated, dependencies are injected before the view models are touched. Observers are then
 * registered and the loads are started. Clicks go to ConfirmationStateViewModel and come back as
 * action events, and only those events handled here open screens, copy text or share.
 */
package mx.garsanex.shopping.status

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import mx.garsanex.android.review.AppRatingReviewViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentConfirmationStateBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.styling.extension.copyTextToClipboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.fadeAnimation
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.shareTextIntent
import mx.garsanex.styling.extension.shareWhatsappTextIntent
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.referral.ReferralPromotionActions

@Suppress("TooManyFunctions")
class ConfirmationStateFragment : Fragment(R.layout.fragment_confirmation_state) {
    /**
     * Read on the first access to appRatingReviewViewModel, so it must be injected before that
     * access.
     */
    @Inject
    internal lateinit var appRatingReviewViewModelProviderFactory: ViewModelProviderFactory<AppRatingReviewViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ConfirmationStateViewModel>

    /**
     * Bound from requireView(), so it is only usable between view creation and view destruction.
     */
    private val binding by viewBinding { FragmentConfirmationStateBinding.bind(requireView()) }

    /**
     * Fragment-scoped, and the factory is read on first access; an access before initDagger would
     * throw UninitializedPropertyAccessException on the lateinit field.
     */
    private val confirmationStateViewModel by viewModels<ConfirmationStateViewModel> { viewModelProviderFactory }

    /**
     * Activity-scoped, so this instance is shared with anything else in the same activity that
     * asks for it through activityViewModels.
     */
    private val appRatingReviewViewModel by activityViewModels<AppRatingReviewViewModel> {
        appRatingReviewViewModelProviderFactory
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first used only
     * after a review is requested.
     */
    private val reviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    companion object {
        /**
         * Takes no arguments; every input comes from the activity's intent extras.
         */
        fun newInstance() = ConfirmationStateFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, because the observers touch both view models, whose
        // delegates read the injected factories.
        initDagger()
        initSupportActionBar()
        // Registered before the requests below, so their results have observers in place.
        initObservers()
        setInitialAnimations()
        // Its result arrives as checkoutConfigRulesUiModelState, and only then is the status
        // layout chosen and filled.
        confirmationStateViewModel.getConfiguration()
        // App rating review
        appRatingReviewViewModel.applyAppRatingReview()
        // Referral code
        confirmationStateViewModel.fetchReferralData()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.flashMessageToolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_back)
    }

    private fun initObservers() {
        with(confirmationStateViewModel) {
            // The contact email carried by this event is placed in the help text of the paid and
            // PIX layouts.
            liveEventObserve(checkoutConfigRulesUiModelState) {
                showConfirmationStateMessage(it.contactEmail)
            }
            liveDataObserve(confirmationUiModelState) {
                // A null state is ignored, so the views keep whatever the last non-null model set.
                it?.run {
                    confirmationUiModel(this)
                }
            }
            liveDataObserve(referralCodeUiModelState) {
                it?.run {
                    referralCodeUi(this)
                }
            }
            liveEventObserve(navigateToConfirmationStateActions) { confirmationStateAction ->
                openConfirmationStateAction(confirmationStateAction)
            }
            liveEventObserve(navigateToReferralPromotionActions) { referralPromotionActions ->
                openReferralPromotionAction(referralPromotionActions)
            }
        }
        // App rating review
        liveEventObserve(appRatingReviewViewModel.shouldApplyAppRatingReviewState) {
            // Only a true value starts the review request.
            handleAppRatingReview(it)
        }
    }

    private fun setInitialAnimations() {
        binding.flashImageState.fadeAnimation()
        binding.flashTextViewState.fadeAnimation()
        binding.thanksTitleViewMessage.fadeAnimation()
        binding.flashTextViewHelp.fadeAnimation()
    }

    /**
     * Missing, wrong-typed or older-API cast failures all fall back to FAILURE. API 33 and later
     * use the typed getSerializableExtra overload; older versions use the untyped call with a safe
     * cast.
     */
    private val paymentStatus: OrderPaymentStatus
        get() {
            val intent = requireActivity().intent
            val serializableExtra =
                if (SDK_INT >= TIRAMISU) {
                    intent.getSerializableExtra(
                        "transaction_status",
                        OrderPaymentStatus::class.java
                    )
                } else {
                    intent.getSerializableExtra("transaction_status") as? OrderPaymentStatus
                }
            return (serializableExtra ?: OrderPaymentStatus.FAILURE) as OrderPaymentStatus
        }

    /**
     * Read through the project's getString intent extension; pixExpirationDate and userEmail
     * instead turn a missing extra into an empty string.
     */
    private val orderId: String
        get() = requireActivity().intent.getString("order_id")

    private val orderNumber: String
        get() = requireActivity().intent.getString("order_number")

    private val pixQrCode: String
        get() = requireActivity().intent.getString("pix_qr_code")

    private val pixExpirationDate: String
        get() = requireActivity().intent.getStringExtra("pix_expiration_date").orEmpty()

    private val userEmail: String
        get() = requireActivity().intent.getStringExtra("user_email").orEmpty()

    private fun showConfirmationStateMessage(contactEmail: String) {
        // PAID and NOT_CHARGED share the success layout, and any status outside the four handled
        // here leaves the screen unchanged.
        when (paymentStatus) {
            OrderPaymentStatus.PAID,
            OrderPaymentStatus.NOT_CHARGED,
            -> showConfirmationStatePaid(contactEmail)
            OrderPaymentStatus.PENDING_PIX_PAYMENT -> {
                // A pending PIX order with an empty QR code, for example "", is shown with the
                // paid layout.
                if (pixQrCode.isEmpty()) {
                    showConfirmationStatePaid(contactEmail)
                } else {
                    showConfirmationStatePendingPixPayment(contactEmail)
                }
            }
            OrderPaymentStatus.FAILURE -> showConfirmationStateFailure()
            else -> Unit
        }
    }

    private fun showConfirmationStatePaid(contactEmail: String) {
        binding.run {
            flashImageState.setImageResource(R.drawable.ic_confirmation_success)
            flashTextViewState.text = getString(R.string.flash_success_title, orderNumber)
            thanksTitleViewMessage.setText(R.string.state_paid_message)
            flashTextViewHelp.text = getString(R.string.if_you_need_help_contact_us, contactEmail)
            thanksDescriptionViewMessage.text = getString(R.string.confirmation_message, userEmail)
            // The click goes to the view model, which is expected to return an OpenOrderDetail
            // action handled in openConfirmationStateAction.
            seeDetailsButton.setOnSingleClickListener {
                confirmationStateViewModel.navigateToOrderDetail(
                    orderId,
                    orderNumber
                )
            }
            flashTextViewHelp.visible()
            seeDetailsButton.visible()
        }
    }

    /**
     * Like the paid layout, but it sets the PIX expiration and copy listener instead of the email
     * description text.
     */
    private fun showConfirmationStatePendingPixPayment(contactEmail: String) {
        binding.run {
            flashImageState.setImageResource(R.drawable.ic_confirmation_success)
            flashTextViewState.text = getString(R.string.flash_success_title, orderNumber)
            thanksTitleViewMessage.setText(R.string.state_pending_pix_payment_message)
            flashTextViewHelp.text = getString(R.string.if_you_need_help_contact_us, contactEmail)
            pixPaymentView.setExpirationDate(pixExpirationDate)
            // Copying goes through the view model and returns as a CopyAndPastePixCode action,
            // which is handled in copyAndPastePixCode.
            pixPaymentView.copyAndPastePixCodeListener = {
                confirmationStateViewModel.copyAndPastePixCode(pixQrCode)
            }
            seeDetailsButton.setOnSingleClickListener {
                confirmationStateViewModel.navigateToOrderDetail(
                    orderId,
                    orderNumber
                )
            }
            flashTextViewHelp.visible()
            seeDetailsButton.visible()
        }
    }

    /**
     * Only the image, title colour and texts change here; the help text and details button keep
     * the visibility they already had.
     */
    private fun showConfirmationStateFailure() {
        binding.run {
            flashImageState.setImageResource(R.drawable.ic_confirmation_error)
            // Uses the styling module's R, qualified because the shopping module's R is imported
            // under the same name.
            flashTextViewState.setTextColor(requireActivity().color(mx.garsanex.styling.R.color.red_color))
            flashTextViewState.setText(R.string.flash_error_title)
            thanksTitleViewMessage.setText(R.string.state_transaction_message)
        }
    }

    private fun confirmationUiModel(confirmationStateUiModel: ConfirmationStateUiModel) {
        // The progress bar follows showProgress on every emitted model.
        binding.confirmationProgressBar.hideOrShow(confirmationStateUiModel.showProgress)
        // Referral code
        val benefitsUi = confirmationStateUiModel.referralCodeBenefitsUi
        val linkUi = confirmationStateUiModel.referralLinkUi
        // The referral panel is filled and made visible only when both benefits and link data are
        // present.
        if (benefitsUi != null && linkUi != null) {
            referralCodeBenefitsUi(benefitsUi, linkUi)
        }
        confirmationStateUiModel.referralCode?.let { referralCode ->
            if (referralCode.isNotBlank()) {
                showReferralCode(referralCode)
            }
        }
        // Runs after the show steps, so a model that carries an exception hides the panel even if
        // the steps above just revealed it.
        if (confirmationStateUiModel.exception != null) {
            referralUiError()
        }
    }

    private fun referralCodeBenefitsUi(
        referralCodeBenefitsUi: ReferralCodeBenefitsUi,
        referralLinkUi: ReferralLinkUi
    ) {
        binding.referralCodeView.run {
            setReferralCodeBenefitsUi(referralCodeBenefitsUi)
            setReferralLinkUi(referralLinkUi)
            // Both share listeners route through the view model and return as
            // ReferralPromotionActions, handled in openReferralPromotionAction.
            copyCodeListener = { sharedText -> confirmationStateViewModel.navigateToShareReferralCode(sharedText) }
            whatsappListener = { sharedText -> confirmationStateViewModel.navigateToWhatsappShareReferralCode(sharedText) }
            generateCodeListener = { confirmationStateViewModel.generateReferralCode() }
            visible()
        }
    }

    private fun referralUiError() {
        binding.referralCodeView.hide()
    }

    /**
     * Applied in order: button progress, then any code, then any error, so one model can both show
     * a code and report an error.
     */
    private fun referralCodeUi(referralCodesUiModel: ReferralCodesUiModel) {
        binding.referralCodeView.showOrHideButtonProgress(referralCodesUiModel.showProgress)
        referralCodesUiModel.referralCode?.let { referralCode -> showReferralCode(referralCode) }
        referralCodesUiModel.exception?.let { exception -> referralCodeUiError(exception) }
    }

    private fun showReferralCode(referralCode: String) {
        binding.referralCodeView.showReferralCode(referralCode)
    }

    /**
     * An unknown Apollo error becomes an error snackbar, and every other exception type shows the
     * referral view's inline error.
     */
    private fun referralCodeUiError(exception: Exception) =
        when (exception) {
            is ApolloRequestException.Unknown -> snackbar(mx.garsanex.styling.R.string.referral_code_error).showError()
            else -> binding.referralCodeView.showErrorReferralCode()
        }

    private fun openConfirmationStateAction(confirmationStateAction: ConfirmationStateActions) {
        when (confirmationStateAction) {
            is ConfirmationStateActions.OpenOrderDetail -> openOrderDetailActivity(
                confirmationStateAction.orderId,
                confirmationStateAction.orderNumber
            )
            is ConfirmationStateActions.CopyAndPastePixCode -> copyAndPastePixCode(confirmationStateAction.code)
        }
    }

    private fun openOrderDetailActivity(
        orderId: String,
        orderNumber: String
    ) {
        // The cart menu flag is set to false for the order-detail screen opened from here.
        val intent =
            intentTo(Navigator.OrderDetail)
                .putExtra("order_id", orderId)
                .putExtra("order_number", orderNumber)
                .putExtra("show_cart_menu", false)
        startActivity(intent)
    }

    private fun copyAndPastePixCode(pixCode: String) {
        requireContext().copyTextToClipboard(text = pixCode)
        // Confirms the copy to the user after the PIX code is placed on the clipboard.
        snackbar(R.string.pix_code_copied)
    }

    private fun openReferralPromotionAction(referralPromotionActions: ReferralPromotionActions) {
        when (referralPromotionActions) {
            is ReferralPromotionActions.Default ->
                requireContext().shareTextIntent(
                    referralPromotionActions.sharedText
                )

            is ReferralPromotionActions.Whatsapp ->
                requireContext().shareWhatsappTextIntent(
                    referralPromotionActions.sharedText
                )
        }
    }

    // App rating review
    private fun handleAppRatingReview(shouldApplyAppRatingReview: Boolean) {
        if (shouldApplyAppRatingReview) handleAppRatingReviewResult()
    }

    private fun handleAppRatingReviewResult() {
        // The request completes asynchronously, so the isAdded check stops requireActivity() from
        // throwing if the fragment was detached meanwhile.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && isAdded) {
                val reviewInfo = request.result
                handleAppRatingReviewSuccess(reviewInfo)
            }
        }
    }

    private fun handleAppRatingReviewSuccess(reviewInfo: ReviewInfo) {
        // updateLastAppRatingReview runs when the flow's task completes, without checking whether
        // that task succeeded.
        reviewManager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
            appRatingReviewViewModel.updateLastAppRatingReview()
        }
    }
}
