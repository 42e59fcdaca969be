/*
 * Shows a non-cancelable confirmation dialog whose SettingsViewModel is shared with its parent
 * fragment. Confirm calls closeSession, and each CloseSessionUiModel event updates the views and
 * reports the outcome to the parent with setFragmentResult under CLOSE_SESSION_REQUEST_KEY.
 * Success sends a true flag without dismissing, while an error sends its Int message and then
 * dismisses.
 */
package mx.garsanex.account.user.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import mx.garsanex.account.databinding.FragmentDialogCloseSessionBinding
import mx.garsanex.account.user.CloseSessionUiModel
import mx.garsanex.styling.extension.invisibleOrShow
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding

/**
 * A simple [DialogFragment] subclass.
 */
internal class CloseSessionDialogFragment : DialogFragment() {

    /**
     * The lambda calls requireView(), so the binding is usable only once the view exists; it
     * throws before that.
     */
    private val binding : FragmentDialogCloseSessionBinding by viewBinding { FragmentDialogCloseSessionBinding.bind(requireView()) }
    /**
     * Scoped to the parent fragment so both share one instance, and requireParentFragment() throws
     * unless the dialog was added as a child fragment.
     */
    private val settingsViewModel: SettingsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root is returned, and the binding property binds the same view again later.
        return FragmentDialogCloseSessionBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUi()
    }

    private fun initObservers() {
        liveEventObserve(settingsViewModel.closeSessionUiModelState, this@CloseSessionDialogFragment::closeSessionUi)
    }

    private fun initUi() {
        binding.confirmButton.setOnSingleClickListener { settingsViewModel.closeSession() }
        binding.cancelButton.setOnSingleClickListener { dismiss() }

    }

    private fun closeSessionUi(closeSessionUiModel: CloseSessionUiModel){
        // Progress and text get opposite flags, and both buttons are enabled only without
        // progress, so an in-flight request cannot be confirmed again or cancelled.
        binding.closeSessionProgress.invisibleOrShow(closeSessionUiModel.showProgress)
        binding.closeSessionTextView.invisibleOrShow(closeSessionUiModel.showProgress.not())
        binding.cancelButton.isEnabled = closeSessionUiModel.showProgress.not()
        binding.confirmButton.isEnabled = closeSessionUiModel.showProgress.not()

        // Both checks run independently, so a model with success and an error message sends two
        // results under one key.
        if (closeSessionUiModel.success)
            closeSessionSuccess()

        if (closeSessionUiModel.errorMessage != null)
            closeSessionError(closeSessionUiModel.errorMessage)

    }
    private fun closeSessionSuccess() {
        setFragmentResult(
            CLOSE_SESSION_REQUEST_KEY, bundleOf(CLOSE_SESSION_SUCCESS_RESULT to true)
        )
    }

    private fun closeSessionError(errorMessage: Int){
        setFragmentResult(
            CLOSE_SESSION_REQUEST_KEY, bundleOf(
                CLOSE_SESSION_ERROR_RESULT to errorMessage
            )
        )
        // Dismissal comes after the result is set, so the error bundle is already posted.
        this@CloseSessionDialogFragment.dismiss()
    }

    companion object {
        fun newInstance(): CloseSessionDialogFragment {
            return CloseSessionDialogFragment().apply {
                // Within this class, only the cancel button and the error path call dismiss().
                isCancelable = false
            }
        }

        /**
         * One request key with two separate bundle keys lets the listener tell success from error.
         */
        const val CLOSE_SESSION_REQUEST_KEY = "close_session_request_key"
        const val CLOSE_SESSION_SUCCESS_RESULT = "close_session_result"
        const val CLOSE_SESSION_ERROR_RESULT = "close_session_error_message"
    }
}
