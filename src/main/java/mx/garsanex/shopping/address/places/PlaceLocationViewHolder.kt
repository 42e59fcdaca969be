/*
 * Renders one place autocomplete suggestion as a list row and hands the tapped suggestion to an
 * optional callback.
 */
package mx.garsanex.shopping.address.places

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.databinding.ItemPlaceLocationBinding
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.extension.setOnSingleClickListener

class PlaceLocationViewHolder(
    private val binding: ItemPlaceLocationBinding,
    private val onPlaceListener: ((PlaceAutocomplete) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(placeAutocomplete: PlaceAutocomplete) {
        binding.primaryAddressTextView.text = placeAutocomplete.primaryAddress
        binding.secondaryAddressTextView.text = placeAutocomplete.secondaryAddress
        // Re-set on each bind, so a recycled row reports its current suggestion; with a null
        // callback, taps do nothing.
        binding.root.setOnSingleClickListener {
            onPlaceListener?.invoke(placeAutocomplete)
        }
    }
}
