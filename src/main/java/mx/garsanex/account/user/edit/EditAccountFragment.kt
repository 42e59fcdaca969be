/*
 * Shows the user's account data and submits the fiscal id, birth date, DNI and news opt-in through
 * EditAccountViewModel. On view creation it injects dependencies, attaches observers and then asks
 * the view model for configuration rules and for the account. The rules decide which fields are
 * visible, and the account fills the fields and locks the ones already set. Edit results arrive as
 * one-shot events that carry a progress flag, an updated user or an exception, and each exception
 * becomes a field error, a snackbar or a session close. When the host activity's intent carries
 * the required-account-info flag, secondary controls are hidden and a successful save finishes the
 * activity with RESULT_OK.
 */
package mx.garsanex.account.user.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentEditAccountBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.edit.password.UpdatePasswordFragment
import mx.garsanex.android.home.UserUiModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.internationalization.rules.EditAccountConfigRules
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.verification.exception.VerifyAccountException
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.extension.attachDatePicker
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.minAdultAgeCalendarConstraints
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class EditAccountFragment: Fragment(R.layout.fragment_edit_account) {

    /**
     * The lambda calls requireView(), so the binding can only be built while the fragment has a
     * view.
     */
    private val binding by viewBinding { FragmentEditAccountBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<EditAccountViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * The factory is a lateinit injected field, so this lazy view model must not be touched before
     * initDagger() has run.
     */
    private val editAccountViewModel by viewModels<EditAccountViewModel> { viewModelProviderFactory }

    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: initObservers() reads both view models, and their factories throw
        // UninitializedPropertyAccessException until injection fills them.
        initDagger()
        initSupportActionBar()
        // Observers are attached before the two requests below are fired, so their results have a
        // receiver.
        initObservers()
        initUi()
        initInputText()
        editAccountViewModel.getConfiguration()
        editAccountViewModel.getAccount()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.editAccountToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveDataObserve(editAccountViewModel.editAccountConfigRulesUiModelState) { editAccountConfigRules ->
            editAccountConfigRules?.run { editAccountConfigurationUi(this) }
        }

        liveDataObserve(editAccountViewModel.getAccountUiModelState) { accountUiModel ->
            accountUiModel?.run { getAccountUiModel(this) }
        }

        liveEventObserve(editAccountViewModel.navigateToUpdatePassword) {
            navigateToUpdatePassword()
        }

        // Method reference: each edit event goes straight to editAccount(), which handles
        // progress, success and failure together.
        liveEventObserve(editAccountViewModel.editAccountUiModelState,::editAccount)

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initUi() {
        binding.editAccountChangePassButton.setOnSingleClickListener { editAccountViewModel.navigateToUpdatePassword() }
        // Only birth date, CPF, DNI and the checkbox are sent; the name fields are displayed but
        // not passed to editAccount.
        binding.editAccountButton.setOnClickListener {
            binding.editAccountButton.dismissKeyboard()

            editAccountViewModel.editAccount(
                binding.dateOfBirthEditText.string,
                binding.cpfEditText.string,
                binding.editDniEditText.string,
                binding.receiveNewsAndOffersCheckbox.isChecked
            )
        }
        // The picker is limited by minAdultAgeCalendarConstraints and is shown through the parent
        // fragment manager.
        binding.dateOfBirthEditText.attachDatePicker(
            calendarConstraints = minAdultAgeCalendarConstraints,
            fragmentManager = parentFragmentManager
        )
    }

    /**
     * Covers the two name layouts as well as the three layouts that can receive errors from
     * showError().
     */
    private fun initInputText() {
        binding.editAccountLayoutName.cleanErrorWatcher()
        binding.editAccountLastName.cleanErrorWatcher()
        binding.dateOfBirthInputLayout.cleanErrorWatcher()
        binding.cpfInputLayout.cleanErrorWatcher()
        binding.editDniInputLayout.cleanErrorWatcher()
    }

    private fun editAccountConfigurationUi(editAccountConfigRules: EditAccountConfigRules) {
        binding.cpfInputLayout.hideOrShow(editAccountConfigRules.shouldShowCPF)
        binding.dateOfBirthInputLayout.hideOrShow(editAccountConfigRules.shouldShowDateOfBirth)
        binding.editAccountButton.hideOrShow(editAccountConfigRules.shouldShowEditAccountButton)
        binding.editDniInputLayout.hideOrShow(editAccountConfigRules.shouldShowDNI)
        // Read once and reused, because three controls below depend on it: the news checkbox needs
        // both the rule and a false flag, and the separator and change-password button depend on
        // the flag alone.
        val isLaunchedFromRequiredAccountInfoDialog = isLaunchedFromRequiredAccountInfoDialog()
        binding.receiveNewsAndOffersCheckbox.hideOrShow(
            editAccountConfigRules.shouldShowReceiveNewsAndOffers
                    && !isLaunchedFromRequiredAccountInfoDialog
        )

        binding.separatorView.separatorViewLayout.hideOrShow(!isLaunchedFromRequiredAccountInfoDialog)
        binding.editAccountChangePassButton.hideOrShow(!isLaunchedFromRequiredAccountInfoDialog)
    }

    private fun getAccountUiModel(accountModel: UserUiModel) {
        accountModel.user?.run { setUserData(this) }
        accountModel.error?.run { snackbar(R.string.error_get_account).showError() }
    }

    /**
     * Returns null and does nothing when user is null; it is called both on the initial load and
     * after a successful edit.
     */
    private fun setUserData(user: User?) = user?.run {
        binding.editAccountEditName.setText(user.firstName)
        binding.editAccountEditLastName.setText(user.lastName)
        // A field that already holds a value is disabled, so stored fiscal id, birth date or DNI
        // become read-only and only empty ones can be filled in.
        binding.cpfInputLayout.isEnabled = user.fiscalId.isEmpty()
        binding.dateOfBirthInputLayout.isEnabled = user.birthDate.isEmpty()
        binding.editDniInputLayout.isEnabled = user.dni.isEmpty()
        binding.cpfEditText.setText(user.fiscalId)
        binding.dateOfBirthEditText.setText(user.birthDate)
        binding.editDniEditText.setText(user.dni)
        binding.receiveNewsAndOffersCheckbox.isChecked = user.receiveNews
    }

    /**
     * Progress is applied on every event; user and exception are checked independently, so a model
     * carrying both would run success and error handling.
     */
    private fun editAccount(editAccountModel: EditAccountUiModel) {
        binding.editAccountButton.showProgress(editAccountModel.showProgress)
        editAccountModel.user?.run { editAccountUiSuccess(this) }
        editAccountModel.exception?.run { showError(this) }
    }

    private fun editAccountUiSuccess(user: User?) {
        // In the required-info flow the caller gets RESULT_OK and the activity closes; otherwise
        // the form is refreshed with the returned user and a success snackbar appears.
        if (isLaunchedFromRequiredAccountInfoDialog()) {
            requireActivity().setResult(Activity.RESULT_OK)
            finishActivity()
        } else {
            setUserData(user)
            showSuccess(StylingR.string.success_edit_account)
        }
    }

    /**
     * The flag is read from the hosting activity's intent, not from fragment arguments, so every
     * fragment in that activity sees the same value.
     */
    private fun isLaunchedFromRequiredAccountInfoDialog() =
        requireActivity().intent.getBoolean("launched_from_required_account_info_dialog")

    private fun navigateToUpdatePassword() {
        // add() keeps this fragment underneath in the container, and addToBackStack lets Back
        // remove the password screen and return here.
        parentFragmentManager.beginTransaction().apply {
            addToBackStack(UpdatePasswordFragment.name)
            add(R.id.edit_account_frame_container, UpdatePasswordFragment.newInstance())
        }.commit()
    }

    private fun showSuccess(@StringRes successMessage: Int) =
        snackbar(successMessage).showSuccess()

    /**
     * The first matching branch wins. The three EditAccountException cases and InvalidCpfException
     * mark a single input layout, ExpiredAuthToken triggers closeSessionUiState and through it the
     * session-expired dialog, and any unmatched exception shows its message in a snackbar.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun showError(exception: Exception) =
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is EditAccountException.CPF -> binding.cpfInputLayout.error = getString(exception.error)
            is EditAccountException.BirthDate -> binding.dateOfBirthInputLayout.error =
                getString(exception.error)
            is EditAccountException.DNI -> binding.editDniInputLayout.error =
                getString(exception.error)
            is AuthenticationException -> snackbar(StylingR.string.error_account).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            is VerifyAccountException.InvalidCpfException -> binding.cpfInputLayout.error = exception.message
            else -> snackbar(exception.message).showError()
        }

    companion object {
        /**
         * The fully qualified class name of this fragment.
         */
        val name: String = EditAccountFragment::class.java.name

        fun newInstance() = EditAccountFragment()
    }
}
