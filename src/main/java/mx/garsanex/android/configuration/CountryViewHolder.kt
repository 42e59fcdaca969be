/*
 * Binds one CountryUi to a row: the flag and brand images load from URLs, and the name and radio
 * state are set. Tapping the radio button or the row marks the item checked and reports it with
 * the row's adapter position. A row tap does this only when the radio is not yet checked.
 */
package mx.garsanex.android.configuration

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemCountryBinding
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class CountryViewHolder(
  private val binding: ItemCountryBinding,
  private val onCountryListListener: ((CountryUi, position: Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(countryUi: CountryUi) {
    binding.countryImage.setUrl(countryUi.flag)
    binding.countryBrand.setUrl(countryUi.brand)
    binding.countryRadioButton.isChecked = countryUi.checked
    binding.countryNameTextView.text = countryUi.name

    // A tap on the radio button reports the item even if it was already checked. The adapter
    // ignores a repeat of the same position.
    binding.countryRadioButton.setOnClickListener {
      updateCountrySelected(countryUi)
    }

    binding.root.setOnSingleClickListener {
      if (binding.countryRadioButton.isChecked.not()) {
        binding.countryRadioButton.isChecked = true
        updateCountrySelected(countryUi)
      }
    }
  }

  private fun updateCountrySelected(countryUi: CountryUi): Unit? {
    countryUi.checked = true
    // bindingAdapterPosition includes the header offset, which the adapter subtracts. The result
    // is null when no callback is set.
    return onCountryListListener?.invoke(countryUi, bindingAdapterPosition)
  }
}
