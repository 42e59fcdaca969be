/*
 * Drives a referral screen from view model state: on view creation it injects dependencies, sets
 * up the toolbar, subscribes to state streams, prepares the questions list and then asks for the
 * user data. One stream carries the whole screen (progress, benefits, link, code, questions,
 * errors), while a second carries only the result of generating a referral code. One-off events
 * open share intents, and session events open the expired-session dialog. The call order in
 * onViewCreated matters, because both view model factories are lateinit fields that exist only
 * after injection.
 */
package mx.garsanex.account.user.referrals

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentReferralsBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.shareTextIntent
import mx.garsanex.styling.extension.shareWhatsappTextIntent
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.loyalty.questions.QuestionsAdapter
import mx.garsanex.styling.widget.referral.ReferralCodeView
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.referral.ReferralPromotionActions

class ReferralsFragment : Fragment(R.layout.fragment_referrals) {

    /**
     * Binds against requireView, so the binding can only be touched once the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentReferralsBinding by viewBinding { FragmentReferralsBinding.bind(requireView()) }

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ReferralsViewModel>

    /**
     * Created on first access with the injected factory, so reading it before initDagger would hit
     * an uninitialized lateinit field.
     */
    private val referralsViewModel: ReferralsViewModel by viewModels { viewModelProviderFactory }

    private val questionsAdapter: QuestionsAdapter by lazy { QuestionsAdapter() }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance() = ReferralsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: initObservers reads both view models, whose factories are filled in
        // here.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()

        // Called after the observers are registered, so the state it produces reaches referralUi.
        referralsViewModel.fetchUser()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.referralToolbar)
        // The icon keeps its default value; only the home icon flag is set
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        // Null states are skipped and leave the screen as it was.
        liveDataObserve(referralsViewModel.referralUiModelState) { referralUiModel ->
            referralUiModel?.let { referralUi(it) }
        }

        liveDataObserve(referralsViewModel.referralCodeUiModelState) { referralCodeUiModel ->
            referralCodeUiModel?.let { referralCodeUi(it) }
        }

        liveEventObserve(referralsViewModel.navigateToReferralPromotionActions) { openReferralPromotionAction(it) }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initUi() {
        with(binding) {
            questionsReferralsRv.adapter = questionsAdapter
            questionsReferralsRv.setHasFixedSize(true)
            questionsReferralsRv.addDividerItemDecoration()
        }
    }

    private fun referralUi(referralUiModel: ReferralUiModel) {
        with(binding) {
            // Runs on every emission, so the spinner tracks showProgress even when the emission
            // also carries data or an error.
            referralProgressBar.hideOrShow(referralUiModel.showProgress)

            // The content area is made visible on every emission, including loading and error
            // states.
            referralDataScroll.visible()

            // The code panel is configured only when both the benefits and the link are present;
            // if either is null, the panel keeps its earlier state.
            referralUiModel.referralCodeBenefitsUi?.let { referralCodeBenefitsUi ->
                referralUiModel.referralLinkUi?.let { referralLinkUi ->
                    referralCodeBenefitsUi(referralCodeBenefitsUi, referralLinkUi)
                }
            }

            // A null or blank code is ignored, so an empty code never replaces one already on
            // screen.
            referralUiModel.referralCode?.let {
                if (it.isNotBlank()) {
                    showReferralCode(it)
                }
            }

            referralUiModel.loyaltyQuestionsUi?.let { questionsUi ->
                referralLoyaltyQuestionsUi(questionsUi)
            }

            referralUiModel.exception?.let { exception ->
                referralUiError(exception)
            }
        }
    }

    private fun referralCodeBenefitsUi(
        referralCodeBenefitsUi: ReferralCodeBenefitsUi,
        referralLinkUi: ReferralLinkUi
    ) {
        with(binding.referralCodeView) {
            setReferralCodeBenefitsUi(referralCodeBenefitsUi)
            setReferralLinkUi(referralLinkUi)

            // The listeners are replaced on each emission; each hands the value from the view to
            // the view model, which answers through navigateToReferralPromotionActions.
            copyCodeListener = {
                referralsViewModel.navigateToShareReferralCode(it)
            }

            whatsappListener = {
                referralsViewModel.navigateToWhatsappShareReferralCode(it)
            }

            generateCodeListener = { referralsViewModel.generateReferralCode() }

            visible()
        }
    }

    private fun referralLoyaltyQuestionsUi(loyaltyQuestionsUi: List<LoyaltyQuestionUi>) {
        questionsAdapter.loyaltyQuestionsTitle = getString(mx.garsanex.styling.R.string.questions_title)
        questionsAdapter.set(loyaltyQuestionsUi)
        binding.questionsReferralsRv.visible()
    }

    private fun referralUiError(exception: Exception) {
        // Branches are tried in order, so ConnectionNetwork has to stay above the general
        // ApolloRequestException branch to get its own message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    /**
     * Feeds only the code widget, so generating a code never touches the questions list or the
     * screen-level progress.
     */
    private fun referralCodeUi(referralCodesUiModel: ReferralCodesUiModel) {
        with(binding.referralCodeView) {
            showOrHideButtonProgress(referralCodesUiModel.showProgress)

            // Unlike referralUi, this path does not check for blank codes.
            referralCodesUiModel.referralCode?.let {
                showReferralCode(it)
            }

            referralCodesUiModel.exception?.let { exception ->
                referralCodeUiError(exception)
            }
        }
    }

    private fun showReferralCode(referralCode: String) {
        binding.referralCodeView.showReferralCode(referralCode)
    }

    private fun referralCodeUiError(exception: java.lang.Exception) {
        // Only ApolloRequestException.Unknown becomes a snackbar; every other failure is shown
        // inside the code widget.
        when (exception) {
            is ApolloRequestException.Unknown -> {
                snackbar(mx.garsanex.styling.R.string.referral_code_error).showError()
            }
            else -> binding.referralCodeView.showErrorReferralCode()
        }
    }

    private fun openReferralPromotionAction(referralPromotionActions: ReferralPromotionActions) {
        // Default goes to the generic text share, while Whatsapp sends the same text through the
        // WhatsApp-specific share helper.
        when (referralPromotionActions) {
            is ReferralPromotionActions.Default -> {
                requireContext().shareTextIntent(referralPromotionActions.sharedText)
            }
            is ReferralPromotionActions.Whatsapp -> {
                requireContext().shareWhatsappTextIntent(referralPromotionActions.sharedText)
            }
        }
    }
}
