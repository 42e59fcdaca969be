/*
 * Shows a dialog that asks for a card's CVV and names the brand and last digits passed in its
 * arguments. Each edit goes to RequiredCvvViewModel for validation, and the confirm button asks it
 * to encrypt the code. The view model answers through one observed EncryptSecurityCodeUiModel
 * stream, which dismisses the dialog, shows or clears errors and toggles the confirm button. The
 * entry point argument decides which owner holds the view model.
 */
package mx.garsanex.shopping.payment.requirecvv

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.adyen.checkout.cse.exception.EncryptionException
import java.io.Serializable
import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.RequireCvvEntryPoint
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentDialogRequiredCvvBinding
import mx.garsanex.shopping.payment.EncryptSecurityCodeUiModel
import mx.garsanex.styling.extension.cleanError
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setOnTextChangedListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding

class RequiredCvvDialogFragment : DialogFragment() {

    /**
     * Inflated with no parent because the root becomes the AlertDialog's custom view instead of
     * being returned from onCreateView.
     */
    private val binding by viewBinding { FragmentDialogRequiredCvvBinding.inflate(layoutInflater, null, false) }

    // Checkout shares the view model with the parent fragment, single checkout with the activity.
    private val requiredCvvViewModel: RequiredCvvViewModel
        get() = when (getEntryPoint()) {
            // Resolved again on each access; for a given owner the ViewModelProvider hands back
            // the same stored instance, and requireParentFragment throws if the dialog was not
            // added as a child fragment.
            RequireCvvEntryPoint.CHECKOUT -> requireParentFragment().viewModels<RequiredCvvViewModel>()
            RequireCvvEntryPoint.SINGLE_CHECKOUT -> activityViewModels<RequiredCvvViewModel>()
        }.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        initObservers()
        initUi()
        return dialog
    }

    private fun initObservers() {
        liveEventObserve(requiredCvvViewModel.encryptSecurityCodeUiModelState, ::encryptSecurityCodeUi)
    }

    private fun initUi() {
        binding.messageCvvTextView.text = getString(R.string.text_cvv, getBrand(), getLastDigits())
        binding.cvvInputLayout.cleanErrorWatcher()
        binding.confirmButton.setOnSingleClickListener {
            requiredCvvViewModel.encryptSecurityCode(getCvv())
        }
        binding.cancelButton.setOnSingleClickListener {
            dismiss()
        }
        // Every edit is validated; the outcome arrives through the observed UI model, which can
        // enable or disable the confirm button.
        binding.cvvEditText.setOnTextChangedListener { text ->
            requiredCvvViewModel.validateCvv(text)
        }
    }

    private fun getCvv() = binding.cvvEditText.getString()

    private fun getLastDigits() = arguments?.getString(LAST_DIGITS).orEmpty()

    private fun getBrand() = arguments?.getString(BRAND).orEmpty()

    private fun getEntryPoint(): RequireCvvEntryPoint {
        // A missing or unexpected entry point value falls back to CHECKOUT; requireArguments still
        // throws when there is no arguments bundle at all.
        val defaultArgument = RequireCvvEntryPoint.CHECKOUT as Serializable
        // Android 13 adds a typed getSerializable; older versions use the untyped overload with a
        // safe cast.
        val argument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ENTRY_POINT, RequireCvvEntryPoint::class.java)
        } else {
            requireArguments().getSerializable(ENTRY_POINT) as? RequireCvvEntryPoint
        }
        return (argument ?: defaultArgument) as RequireCvvEntryPoint
    }

    private fun encryptSecurityCodeUi(encryptSecurityCodeUiModel: EncryptSecurityCodeUiModel) {
        // No early return: after a success dismissal the exception and button state are still
        // applied.
        if (encryptSecurityCodeUiModel.showSuccess) {
            dismiss()
        }
        encryptSecurityCodeUiModel.exception?.let { exception ->
            encryptSecurityCodeUiError(exception)
        }
        enabledOrDisableActionButton(encryptSecurityCodeUiModel.enableConfirmButton)
    }

    /**
     * Encryption and length failures appear inline on the CVV field, and NoValidationNeeded clears
     * it. Other exceptions go to a snackbar on the parent fragment, so with no parent fragment
     * nothing is shown.
     */
    private fun encryptSecurityCodeUiError(exception: Exception) = when (exception) {
        is EncryptionException -> binding.cvvInputLayout.setError(getString(R.string.error_encrypter_cvv))
        is RequiredCvvException.MinimumLength -> binding.cvvInputLayout.setError(getString(exception.error))
        is NoValidationNeeded -> binding.cvvInputLayout.cleanError()
        else -> parentFragment?.snackbar(exception.message)?.showError()
    }

    private fun enabledOrDisableActionButton(enabledOrDisable: Boolean) {
        binding.confirmButton.isEnabled = enabledOrDisable
    }

    companion object {

        fun newInstance(
            brandCard: String,
            lastDigits: String = String.empty(),
            entryPoint: RequireCvvEntryPoint = RequireCvvEntryPoint.CHECKOUT,
        ): RequiredCvvDialogFragment {
            return RequiredCvvDialogFragment().apply {
                arguments = bundleOf(
                    BRAND to brandCard,
                    LAST_DIGITS to lastDigits,
                    ENTRY_POINT to entryPoint,
                )
                // Back press and outside taps cannot close it; only cancel or a successful
                // encryption does.
                isCancelable = false
            }
        }

        private const val BRAND = "brand_card"
        private const val LAST_DIGITS = "last_digits"
        private const val ENTRY_POINT = "entry_point"
    }
}
