/*
 * Shows a session-expired alert that the user can't dismiss without choosing a button, and turns
 * the choice into a new activity. A click calls the view model shared with the parent fragment,
 * and the zip-code flag from the arguments goes along on cancel. The view model's navigation event
 * is handled here, and the activity for that action is started. Build the dialog through
 * newInstance so that the flag and the non-cancelable setting are in place.
 */
package mx.garsanex.android.session

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener

class SessionExpiredDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    // Shares the view model with the parent fragment that shows this dialog
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The buttons get null listeners here and are wired in initUi. Replacing a button's click
     * listener after show removes the built-in handler, so a click doesn't dismiss the dialog on
     * its own.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val alertDialog = AlertDialog.Builder(requireContext(), mx.garsanex.styling.R.style.DialogWithNegativeButtonStyle)
            .setTitle(R.string.your_session_expired)
            .setMessage(R.string.your_session_expired_message)
            .setPositiveButton(R.string.log_in, null)
            .setNegativeButton(mx.garsanex.styling.R.string.cancel, null)
            .create()
        // Registered while the dialog is built, so events sent after a click reach
        // handleSessionExpiredActions.
        initObservers()
        initUi(alertDialog)
        return alertDialog
    }

    private fun initObservers() {
        liveEventObserve(sessionExpiredViewModel.navigateToSessionExpiredActions) {
            handleSessionExpiredActions(it)
        }
    }

    private fun initUi(alertDialog: AlertDialog) {
        // The buttons are only reachable once the dialog is shown, so they are wired on show.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnSingleClickListener {
                sessionExpiredViewModel.navigateToLogin()
            }
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnSingleClickListener {
                sessionExpiredViewModel.navigateToCancel(isZipCode)
            }
        }
    }

    /**
     * The sealed class makes this when exhaustive, so a new action must add a branch here.
     */
    private fun handleSessionExpiredActions(sessionExpiredActions: SessionExpiredActions) = when (sessionExpiredActions) {
        SessionExpiredActions.Login -> openAuthActivity()
        SessionExpiredActions.ZipCode -> openZipCodeActivity()
        SessionExpiredActions.Cancel -> openHomeActivity()
    }

    private fun openAuthActivity() = clearIntentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_session_expired_extra")
        .also { startActivity(it) }

    private fun openZipCodeActivity() = ZipCodeActivity.createClearIntent(requireContext(), true)
        .also { startActivity(it) }

    private fun openHomeActivity() = HomeActivity.createClearIntent(requireContext())
        .also { startActivity(it) }

    /**
     * A missing bundle or key yields false.
     */
    private val isZipCode get() = arguments?.getBoolean(IS_ZIP_CODE).orDefault(false)

    companion object {
        private const val IS_ZIP_CODE = "is_zip_code"

        fun newInstance(isZipcode: Boolean): SessionExpiredDialogFragment {
            val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
            sessionExpiredDialogFragment.arguments = Bundle().apply {
                putBoolean(IS_ZIP_CODE, isZipcode)
            }
            // Back presses and outside touches do nothing, so the user must pick a button.
            sessionExpiredDialogFragment.isCancelable = false
            return sessionExpiredDialogFragment
        }
    }
}
