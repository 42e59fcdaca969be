/*
 * Binds one address row: a name, a formatted name and postal code line, and a radio button checked
 * from isDefault. A tap on the radio button or on the whole row marks the address default and
 * reports its adapter position through the listener.
 */
package mx.garsanex.android.zipcode.ui

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.android.R
import mx.garsanex.android.databinding.ItemZipcodeAddressBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.setOnSingleClickListener

class ZipCodeAddressViewHolder(
    private val binding: ItemZipcodeAddressBinding,
    private val onAddressListener: ((Address, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address) {
        with(binding) {
            nameAddressTextView.text = address.addressName
            addressTextView.text = itemView.context.getString(
                R.string.name_and_address,
                address.firstName,
                address.lastName,
                address.postalCode
            )
            addressRadioButton.isChecked = address.isDefault

            addressRadioButton.setOnSingleClickListener {
                // Acts only when the click left the radio button checked.
                if (addressRadioButton.isChecked) {
                    updateSelectedAddress(address)
                }
            }

            root.setOnSingleClickListener {
                // Tapping a row that is already checked does nothing.
                if (!addressRadioButton.isChecked) {
                    addressRadioButton.isChecked = true
                    updateSelectedAddress(address)
                }
            }
        }
    }


    private fun updateSelectedAddress(address: Address) {
        address.isDefault = true
        // The position is read at click time, so it matches the row's current place in the
        // adapter.
        onAddressListener?.invoke(address, bindingAdapterPosition)
    }
}
