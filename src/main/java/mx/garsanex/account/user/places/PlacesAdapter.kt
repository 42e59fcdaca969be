/*
 * Adapts a list of addresses to place rows, gives each view holder the delete callback, and
 * removes a row by its address id.
 */
package mx.garsanex.account.user.places

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.account.databinding.ItemPlaceBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.widget.RecyclerAdapter

class PlacesAdapter : RecyclerAdapter<Address, PlaceViewHolder>() {

    var onDeletePlaceListener: ((Address) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = ItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is read once, when the holder is created, so it must be set before holders
        // exist for them to use it.
        return PlaceViewHolder(binding, onDeletePlaceListener)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val address = item(position)
        address?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = size()

    fun removePlacedBy(id: String) {
        removeFirst { it.id == id }
    }
}
