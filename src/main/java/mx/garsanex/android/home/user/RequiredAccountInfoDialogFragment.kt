package mx.garsanex.android.home.user

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.android.databinding.FragmentRequiredAccountInfoBinding
import mx.garsanex.styling.extension.viewBinding

/**
 * A [DialogFragment] subclass invoked to give additional information to the user
 * about the account information that is required
 */
class RequiredAccountInfoDialogFragment : DialogFragment() {
    /**
     * The [ViewBinding] representation of this [DialogFragment]
     */
    private val binding: FragmentRequiredAccountInfoBinding by viewBinding {
        // Inflated without a parent because the layout is handed to the AlertDialog through
        // setView, which supplies its own container.
        FragmentRequiredAccountInfoBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The [ViewModel] of the parent fragment that receives the [RequiredAccountInfoActions]
     *
     * @see ViewModelProvider
     */
    private val requiredAccountInfoViewModel by viewModels<RequiredAccountInfoViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
                .setView(binding.root)
                .create()
        // Listeners are attached here because this dialog builds its view in onCreateDialog rather
        // than onCreateView.
        initUi(binding)
        return dialog
    }

    /**
     * Sets the click listeners of the dialog buttons
     *
     * @param binding - the [FragmentRequiredAccountInfoBinding] reference for the layout to refer to
     */
    private fun initUi(binding: FragmentRequiredAccountInfoBinding) {
        binding.positiveButton.setOnClickListener{
            // The view model is scoped to the parent fragment, so the parent receives this action,
            // not the dialog.
            requiredAccountInfoViewModel.navigateTo(RequiredAccountInfoActions.OpenAccount)
        }
        binding.negativeButton.setOnClickListener {
            requiredAccountInfoViewModel.navigateTo(RequiredAccountInfoActions.GoBack)
        }
    }

    companion object {
        /**
         * Creates a new instance of [RequiredAccountInfoDialogFragment]
         *
         * @return a [RequiredAccountInfoDialogFragment] reference
         */
        fun newInstance(isCancelable: Boolean = true): RequiredAccountInfoDialogFragment {
            val fragment = RequiredAccountInfoDialogFragment()
            // When false, back presses and taps outside the dialog do not dismiss it.
            fragment.isCancelable = isCancelable
            return fragment
        }
    }

}
