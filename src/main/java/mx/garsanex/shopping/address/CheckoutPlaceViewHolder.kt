/*
 * Binds one address to a selectable row and reports the choice. The radio button and the whole row
 * both mark the address as default and pass it with the row's adapter position to the optional
 * callback; the row click does so only while the button is unchecked.
 */
package mx.garsanex.shopping.address

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ItemCheckoutPlaceBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.getFormattedPlace
import mx.garsanex.styling.extension.setOnSingleClickListener

class CheckoutPlaceViewHolder(
    private val binding: ItemCheckoutPlaceBinding,
    private val onPlaceListener: ((place: Address, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address) {
        binding.nameTextView.setText(address.addressName)
        binding.personTextView.text = itemView.context.getString(
            R.string.person_place,
            address.firstName,
            address.lastName
        )
        binding.placeTextView.text = address.getFormattedPlace()
        binding.phoneTextView.text = address.phone
        // The checked state comes from the model, so recycled rows show the stored selection.
        binding.selectRadioButton.isChecked = address.isDefault

        binding.selectRadioButton.setOnSingleClickListener {
            // A radio button stays checked after a click, so clicking the selected row reports it
            // again.
            if (binding.selectRadioButton.isChecked) {
                updateSelectedAddress(address, onPlaceListener)
            }
        }

        binding.root.setOnSingleClickListener {
            if (!binding.selectRadioButton.isChecked) {
                binding.selectRadioButton.isChecked = true
                updateSelectedAddress(address, onPlaceListener)
            }
        }
    }

    private fun updateSelectedAddress(
        address: Address,
        onAddressListener: ((place: Address, position: Int) -> Unit)?
    ) {
        address.isDefault = true
        onAddressListener?.invoke(address, bindingAdapterPosition)
    }
}
