package mx.garsanex.android.zipcode.district

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.android.databinding.ItemDistrictBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener

/**
 * The listeners are captured when the holder is created. A district without full coverage shows
 * the limited coverage label, which opens the coverage dialog.
 */
class DistrictViewHolder(
    private val binding: ItemDistrictBinding,
    private val onDistrictListener: ((DistrictLocationUi, Int) -> Unit)?,
    private val onLimitedCoverageListener: (DistrictLocationUi.() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(districtLocationUi: DistrictLocationUi) {
        with(binding) {
            districtTextView.text = districtLocationUi.locationAddress.name
            districtRadioButton.isChecked = districtLocationUi.isSelected
            coverageLimitedTextView.hideOrShow(!districtLocationUi.locationAddress.fullCoverage)
            coverageLimitedTextView.setOnSingleClickListener {
                onLimitedCoverageListener?.invoke(districtLocationUi)
            }
            districtRadioButton.setOnSingleClickListener { updateSelectedDistrict(districtLocationUi) }
            root.setOnSingleClickListener { updateSelectedDistrict(districtLocationUi) }
        }
    }

    private fun updateSelectedDistrict(districtLocationUi: DistrictLocationUi) {
        // The adapter clears the previous row; this one is checked here.
        districtLocationUi.isSelected = true
        binding.districtRadioButton.isChecked = true
        onDistrictListener?.invoke(districtLocationUi, bindingAdapterPosition)
    }
}
