/*
 * Shows a loyalty sign-up form and submits its answers. On view creation it injects dependencies,
 * attaches observers and input listeners, then asks the view model for the form configuration and
 * the questions. The question result fills a birth-date field and three chip groups, then reveals
 * the form. Each input change is reported back to the view model, whose enable event switches the
 * confirm button. Confirm sends the answers as ordered lists. A successful registration swaps in
 * the confirmation screen, while an expired token from either request goes to the session view
 * model, whose event opens the session-expired dialog.
 */
package mx.garsanex.account.user.loyalty.form

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentLoyaltyFormBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.loyalty.toQuestionUiModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.styling.extension.attachDatePicker
import mx.garsanex.styling.extension.bindOnlyHtmlText
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getMinAdultAgeCalendarConstraints
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnTextChangedListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormUi

class LoyaltyFormFragment : Fragment(R.layout.fragment_loyalty_form) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<LoyaltyFormViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Built lazily from requireView(), so it may only be read once the view exists, which holds
     * for every use below.
     */
    private val binding: FragmentLoyaltyFormBinding by viewBinding { FragmentLoyaltyFormBinding.bind(requireView()) }

    /**
     * Lazy, and its factory is a lateinit injected by initDagger(), so the first read must happen
     * after injection.
     */
    private val loyaltyFormViewModel: LoyaltyFormViewModel by viewModels {
        viewModelProviderFactory
    }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the view-model delegates below read the lateinit factories, and reading
        // them before injection throws.
        initDagger()
        initSupportActionBar()
        // Observers are attached before the two requests start, so their results reach the
        // handlers below.
        initObservers()
        initUi()
        loyaltyFormViewModel.getConfiguration()
        loyaltyFormViewModel.fetchLoyaltyFormQuestions()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.formToolbar)
        supportActionBar()?.displayHomeIcon(mx.garsanex.styling.R.drawable.ic_arrow_white, false)
    }

    private fun initObservers() {
        // A null state is skipped, so nothing is rendered until the view model publishes a model.
        liveDataObserve(loyaltyFormViewModel.loyaltyFormQuestionsUiModelState) { it ?: return@liveDataObserve
            loyaltyFormQuestionsUi(it)
        }
        liveEventObserve(loyaltyFormViewModel.loyaltyRegisterFormUiModelState) {
            loyaltyRegisterFormsUi(it)
        }
        liveEventObserve(loyaltyFormViewModel.loyaltyFormConfigRulesUiModelState) {
            loyaltyFormConfigRulesUi(it)
        }
        liveEventObserve(loyaltyFormViewModel.enableConfirmationButtonState) {
            enableConfirmationButton(it)
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initUi(){
        // Limits picks to the adult-age constraints. The two patterns, one with dashes and one
        // with slashes, are passed unchanged to the picker extension.
        binding.dateOfBirthEditText.attachDatePicker(calendarConstraints = getMinAdultAgeCalendarConstraints(), fragmentManager = parentFragmentManager, inputFormat = "dd-MM-yyyy", outputFormat = "dd/MM/yyyy")
        // Reports only whether the field is non-empty. The view model combines this with the three
        // chip flags to decide the confirm button's state.
        binding.dateOfBirthEditText.setOnTextChangedListener {
            loyaltyFormViewModel.dateOfBirthEnable(it.isNotEmpty())
        }
        binding.confirmationFormLoyaltyButton.setOnClickListener {
            loyaltyFormViewModel.registerUserToLoyalty(getSelectedAnswers())
        }
        binding.frequencyChipGroupView.onChipSelectedListener = {
            loyaltyFormViewModel.frequencyChipGroupEnable(it)
        }
        binding.genderChipGroupView.onChipSelectedListener = {
                loyaltyFormViewModel.genderChipGroupEnable(it)
        }
        binding.targetChipGroupView.onChipSelectedListener = {
            loyaltyFormViewModel.targetChipGroupEnable(it)
        }
    }

    /**
     * The position is the contract: 0 holds the birth date as a one-element list, then frequency,
     * gender and target. An example is [["01/02/1990"], ["A"], ["B"], ["C", "D"]]. An empty chip
     * group adds an empty list and keeps its slot.
     */
    private fun getSelectedAnswers():List<List<String>>{
        return buildList {
            add(listOf(binding.dateOfBirthEditText.getString()))
            add(binding.frequencyChipGroupView.getSelectedItemsStrings())
            add(binding.genderChipGroupView.getSelectedItemsStrings())
            add(binding.targetChipGroupView.getSelectedItemsStrings())
        }
    }

    /**
     * Progress, content and error are read independently, so one state may update the spinner and
     * also render content or an error.
     */
    private fun loyaltyFormQuestionsUi(loyaltyFormQuestionsUiModel: LoyaltyFormQuestionsUiModel) {
        binding.loyaltyFormProgressBar.hideOrShow(loyaltyFormQuestionsUiModel.showProgress)
        loyaltyFormQuestionsUiModel.loyaltyFormUi?.also {
            loyaltyFormQuestionsUiSuccess(it)
        }
        loyaltyFormQuestionsUiModel.exception?.also {
            loyaltyFormQuestionsUiError(it)
        }
    }

    private fun loyaltyFormQuestionsUiSuccess(loyaltyFormUi: LoyaltyFormUi) {
        bindBirthdayQuestionForm(loyaltyFormUi.birthdateQuestionTitle)
        bindFrequencyQuestionForm(loyaltyFormUi.frequencyFormQuestionUi)
        bindGenderQuestionForm(loyaltyFormUi.genderFormQuestionUi)
        bindTargetQuestionForm(loyaltyFormUi.targetFormQuestionUi)
        showLoyaltyForm()
    }

    /**
     * A null question leaves the field as it is. A non-empty prefilled answer is written in and
     * the field is disabled so it can't be edited. A null or empty answer leaves it editable.
     */
    private fun bindBirthdayQuestionForm(birthdateFormQuestionUi: LoyaltyFormQuestionUi?) {
        birthdateFormQuestionUi?.also {
            binding.titleQuestionBirthdayTextview.text = it.title ?: ""
            it.answerValue?.also { answerValue ->
                if (answerValue.isNotEmpty()) {
                    binding.dateOfBirthEditText.setText(answerValue)
                    binding.dateOfBirthEditText.isEnabled = false
                }
            }
        }
    }

    /**
     * A null question passes null straight to showItems. The same holds for the gender and target
     * binders below.
     */
    private fun bindFrequencyQuestionForm(genderFormQuestionUi: LoyaltyFormQuestionUi?) {
        binding.frequencyChipGroupView.showItems(genderFormQuestionUi?.toQuestionUiModel())
    }

    private fun bindGenderQuestionForm(frequencyFormQuestionUi: LoyaltyFormQuestionUi?) {
        binding.genderChipGroupView.showItems(frequencyFormQuestionUi?.toQuestionUiModel())
    }

    private fun bindTargetQuestionForm(targetFormQuestionUi: LoyaltyFormQuestionUi?) {
        binding.targetChipGroupView.showItems(targetFormQuestionUi?.toQuestionUiModel())
    }

    /**
     * Only the scroll view, terms and button become visible. The progress bar is handled
     * separately by the state's showProgress.
     */
    private fun showLoyaltyForm(){
        binding.questionLoyaltyFormScrollView.visible()
        binding.termsFormLoyalty.visible()
        binding.confirmationFormLoyaltyButton.visible()
    }

    /**
     * Branch order matters: the connection case is checked before the general Apollo case so it
     * gets the connection message. An expired token triggers logout rather than a message.
     */
    private fun loyaltyFormQuestionsUiError(exception: Throwable) {
        when(exception){
            is ApolloRequestException.ConnectionNetwork->{
                showConnectionError()
            }
            is ApolloRequestException -> {
                showGenericError()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else ->{
                snackbar(exception.message).showError()
            }
        }
    }

    /**
     * Hides the whole form so that only the message view remains.
     */
    private fun showGenericError() {
        binding.loyaltyForm.hide()
        binding.messageView.showGenericError()
    }

    private fun showConnectionError() {
        binding.loyaltyForm.hide()
        binding.messageView.showConnectionError()
    }

    /**
     * The button spinner and the page progress bar follow the same flag. Success navigates, and an
     * error is shown independently.
     */
    private fun loyaltyRegisterFormsUi(loyaltyRegisterFormUiModel: LoyaltyRegisterFormUiModel){
        binding.confirmationFormLoyaltyButton.showProgress(loyaltyRegisterFormUiModel.showProgress)
        binding.loyaltyFormProgressBar.hideOrShow(loyaltyRegisterFormUiModel.showProgress)
        if (loyaltyRegisterFormUiModel.isRegisterSuccess){
            loyaltyRegisterUserUiSuccess()
        }
        loyaltyRegisterFormUiModel.exception?.also {
            loyaltyRegisterUserUiError(it)
        }
    }

    /**
     * Adding to the back stack lets Back return to this form after the confirmation screen
     * replaces it in the shared container.
     */
    private fun loyaltyRegisterUserUiSuccess() {
        parentFragmentManager
            .beginTransaction()
            .addToBackStack(LoyaltyConfirmationFragment.name)
            .replace(mx.garsanex.styling.R.id.frame_container, LoyaltyConfirmationFragment.newInstance())
            .commit()
    }

    /**
     * Apollo and Ktor failures show their error field. Other exceptions fall back to message.
     */
    private fun loyaltyRegisterUserUiError(exception: Throwable) {
        when (exception) {
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            is KtorRequestException -> {
                snackbar(exception.error).showError()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    /**
     * Fills the footer string resource with the terms and privacy URLs and renders it as HTML.
     * LinkMovementMethod makes the resulting links tappable.
     */
    private fun loyaltyFormConfigRulesUi(loyaltyFormConfigRulesUiModel: LoyaltyFormConfigRulesUiModel) {
        val footerText = getString(R.string.footer_form_loyalty, loyaltyFormConfigRulesUiModel.termsAndConditionsUrl, loyaltyFormConfigRulesUiModel.privacyAdviceUrl )
        binding.termsFormLoyalty.bindOnlyHtmlText(footerText)
        binding.termsFormLoyalty.movementMethod = LinkMovementMethod()
        // The logo is a drawable resource id taken from the configuration rules.
        binding.logoLoyalty.setImageResource(loyaltyFormConfigRulesUiModel.loyaltyConfigurationRules.loyaltyFormLogo)
    }

    private fun enableConfirmationButton(isEnable: Boolean) {
        binding.confirmationFormLoyaltyButton.enableButton(isEnable)
    }


    /**
     * Creates the fragment with no arguments. All data comes from the view model after the view is
     * created.
     */
    companion object {
        fun newInstance(): LoyaltyFormFragment = LoyaltyFormFragment()
    }
}
