/*
 * Renders one saved address as a list row and passes taps on its delete icon to a callback handed
 * in by the adapter. bind fills the name, person, place and phone texts, and createPlaceText
 * builds the place line from the non-empty address parts.
 */
package mx.garsanex.account.user.places

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemPlaceBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.setOnSingleClickListener

class PlaceViewHolder(private val binding: ItemPlaceBinding, private val onDeletePlaceListener: ((Address) -> Unit)?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address) {
        binding.nameTextView.text = address.addressName
        binding.personTextView.text =
            itemView.context.getString(R.string.person_places, address.firstName, address.lastName)
        binding.placeTextView.text = createPlaceText(address)
        binding.phoneTextView.text = address.phone

        // Set on delete place listener
        binding.deleteImageView.setOnSingleClickListener {
            // The listener is nullable, so a tap does nothing when the adapter supplied none; the
            // address sent is the one from the latest bind.
            onDeletePlaceListener?.invoke(address)
        }
    }

    private fun createPlaceText(address: Address): StringBuilder {
        val place = StringBuilder()
        // Join the non-empty address parts
        if (address.streetAddress1.isNotEmpty()) {
            place.append(address.streetAddress1)
        }
        if (address.streetAddress2.isNotEmpty()) {
            place.append(", ").append(address.streetAddress2)
        }
        if (address.cityArea.isNotEmpty()) {
            place.append(", ").append(address.cityArea)
        }
        if (address.city.isNotEmpty()) {
            place.append(", ").append(address.city)
        }
        if (address.postalCode.isNotEmpty()) {
            place.append(", ").append(address.postalCode)
        }
        // Country area follows the postal code after a space, not a comma: street "Main 1", city
        // "Town", postal code "12345", country area "AB" and country "MX" give "Main 1, Town,
        // 12345 AB, MX".
        if (address.countryArea.isNotEmpty()) {
            place.append(" ").append(address.countryArea)
        }
        if (address.country.isNotEmpty()) {
            place.append(", ").append(address.country)
        }
        return place
    }
}
