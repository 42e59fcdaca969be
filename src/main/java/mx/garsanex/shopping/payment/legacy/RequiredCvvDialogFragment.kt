/*
 * Shows a non-cancelable dialog that asks for a card's security code and names the brand and last
 * digits passed in its arguments. Each text change goes to a shared RequiredCvvViewModel for
 * validation. The confirm button asks that model to encrypt the entered code. The model answers
 * through one observed UI state, which can dismiss the dialog, show or clear an input error, raise
 * a snackbar and enable or disable the confirm button. The entry point stored in the arguments
 * decides whether the parent fragment or the activity supplies the model, so the dialog should be
 * built through newInstance.
 */
package mx.garsanex.shopping.payment.legacy

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.adyen.checkout.cse.exception.EncryptionException
import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.navigation.RequireCvvEntryPoint
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentDialogRequiredCvvBinding
import mx.garsanex.shopping.payment.EncryptSecurityCodeUiModel
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvException
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel
import mx.garsanex.styling.extension.cleanError
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setOnTextChangedListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding

class RequiredCvvDialogFragment: DialogFragment() {

    private val binding: FragmentDialogRequiredCvvBinding by viewBinding {
        FragmentDialogRequiredCvvBinding.inflate(layoutInflater, null, false)
    }

    // The view model is shared with the parent fragment or the activity, depending on where the dialog was opened
    private val requiredCvvViewModel: RequiredCvvViewModel
        get() = when(entryPoint) {
            RequireCvvEntryPoint.CHECKOUT -> {
                // This throws if the dialog was not added as a child of a parent fragment.
                val ownerCheckout = requireParentFragment()
                ownerCheckout.viewModels<RequiredCvvViewModel>().value
            }
            RequireCvvEntryPoint.SINGLE_CHECKOUT -> {
                activityViewModels<RequiredCvvViewModel>().value
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(binding.root)
        val dialog = dialogBuilder.create()

        initObservers()
        initUi()

        return dialog
    }

    private fun initObservers() {
        liveEventObserve(requiredCvvViewModel.encryptSecurityCodeUiModelState) {
            encryptSecurityCodeUi(it)
        }
    }

    private fun initUi() {
        binding.messageCvvTextView.setText(getString(R.string.text_cvv, brand, lastDigits))

        binding.cvvInputLayout.cleanErrorWatcher()

        binding.confirmButton.setOnSingleClickListener {
            requiredCvvViewModel.encryptSecurityCode(cvv)
        }

        binding.cancelButton.setOnSingleClickListener { dismiss() }

        binding.cvvEditText.setOnTextChangedListener { requiredCvvViewModel.validateCvv(it) }
    }

    private val cvv : String get() = binding.cvvEditText.getString()

    private fun encryptSecurityCodeUi(encryptSecurityCodeUiModel: EncryptSecurityCodeUiModel) {
        // Dismissal does not end processing, so the error handling and button state below are
        // still applied from the same model.
        if (encryptSecurityCodeUiModel.showSuccess) {
            dismiss()
        }

        encryptSecurityCodeUiModel.exception?.let { exception ->
            encryptSecurityCodeUiError(exception)
        }

        enabledOrDisableActionButton(encryptSecurityCodeUiModel.enableConfirmButton)
    }

    private fun encryptSecurityCodeUiError(exception: Exception) {
        when(exception) {
            is EncryptionException -> {
                binding.cvvInputLayout.setError(getString(R.string.error_encrypter_cvv))
            }
            is RequiredCvvException.MinimumLength -> {
                binding.cvvInputLayout.setError(getString(exception.error))
            }
            is NoValidationNeeded -> {
                binding.cvvInputLayout.cleanError()
            }
            else -> {
                // Any other failure becomes a snackbar on the parent fragment, and when there is
                // no parent fragment nothing is shown.
                parentFragment?.snackbar(exception.message)?.showError()
            }
        }
    }

    private fun enabledOrDisableActionButton(enable: Boolean) {
        binding.confirmButton.isEnabled = enable
    }

    private val lastDigits: String get() {
        // Missing arguments give an empty string, so the message text still formats.
        return arguments?.getString(LAST_DIGITS) ?: ""
    }

    private val brand: String get() {
        return arguments?.getString(BRAND) ?: ""
    }

    private val entryPoint: RequireCvvEntryPoint get() {
        val entryPoint = requireArguments()
            .getSerializable(ENTRY_POINT)
        // A missing or non-enum value falls back to CHECKOUT, but requireArguments still throws
        // when the dialog has no arguments at all.
        return (entryPoint as? RequireCvvEntryPoint) ?: RequireCvvEntryPoint.CHECKOUT
    }

    companion object {

        private const val BRAND = "brand_card"

        private const val LAST_DIGITS = "last_digits"

        private const val ENTRY_POINT = "entry_point"

        fun newInstance(
            brandCard: String,
            lastDigits: String,
            entryPoint: RequireCvvEntryPoint = RequireCvvEntryPoint.CHECKOUT
        ): RequiredCvvDialogFragment {
            val fragment = RequiredCvvDialogFragment()
            // The enum entry point is stored as a Serializable, which is why entryPoint reads it
            // back with getSerializable.
            fragment.arguments = bundleOf(
                BRAND to brandCard,
                LAST_DIGITS to lastDigits,
                ENTRY_POINT to entryPoint
            )
            // Back presses and outside taps cannot close the dialog, so only the cancel button or
            // a successful encryption dismisses it.
            fragment.isCancelable = false
            return fragment
        }
    }
}
