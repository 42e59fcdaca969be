/*
 * Shows a district's name, zip code and covered zones in an alert dialog, using data from a view
 * model shared with the parent fragment. On creation it registers the coverage observer, wires
 * both buttons and then asks the view model to load the coverage; the resulting event fills the
 * text views. The select button sends the view model an entry point read from the host activity's
 * intent, and the return button only dismisses.
 */
package mx.garsanex.android.zipcode.district

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentDialogDistrictCoverageBinding
import mx.garsanex.core.navigation.OpenDistrictEntryPoint
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding

/**
 * Dialog to show the coverage of a district, in this dialog the user allows to change the
 * district
 *
 * @property districtViewModel [DistrictViewModel] view model where have the logic of this view
 */
class DistrictCoverageDialogFragment : DialogFragment() {
    private val binding by viewBinding {
        FragmentDialogDistrictCoverageBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Scoped to the parent fragment so this dialog shares its state; requireParentFragment throws
     * if the dialog is not shown as a child fragment.
     */
    private val districtViewModel: DistrictViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()

        // The observer is registered before the coverage request below, so the result has a
        // receiver.
        initObservers()
        initUi()
        districtViewModel.getDistrictLocationCoverage()

        return dialog
    }

    private fun initObservers() {
        liveEventObserve(districtViewModel.districtLocationCoverage, ::districtLocationCoverageUi)
    }

    private fun initUi() {
        binding.returnButton.setOnSingleClickListener {
            this.dismiss()
        }
        binding.selectDistrictButton.setOnSingleClickListener {
            districtViewModel.validateStockOrContinue(getEntryPoint())
        }
    }

    private fun getEntryPoint(): OpenDistrictEntryPoint {
        val intent: Intent = requireActivity().intent
        // From API 33 the typed overload is used; older versions cast with as?, which yields null
        // for a value of another type.
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entry_point", OpenDistrictEntryPoint::class.java)
        } else {
            intent.getSerializableExtra("entry_point") as? OpenDistrictEntryPoint
        }
        // A missing or mistyped extra falls back to ZIPCODE.
        return entryPoint ?: OpenDistrictEntryPoint.ZIPCODE
    }

    private fun districtLocationCoverageUi(locationAddress: LocationAddress) = with(binding) {
        districtNameTextView.text = getString(R.string.district_full_name, locationAddress.name, locationAddress.zipCode)
        // joinToString uses ", " by default, so zones ["A", "B"] show as "A, B".
        availableDistrictsTextView.text = locationAddress.zones.joinToString()
    }

    companion object {
        /**
         * Creates a new instance of [DistrictCoverageDialogFragment] that can't be cancelled.
         */
        fun newInstance(): DistrictCoverageDialogFragment {
            return DistrictCoverageDialogFragment().apply {
                // With isCancelable false, back presses and outside touches do not close the
                // dialog, so the return button is the way out.
                isCancelable = false
            }
        }
    }
}
