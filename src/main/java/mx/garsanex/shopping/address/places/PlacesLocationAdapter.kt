/*
 * Lists place autocomplete suggestions in a RecyclerView, with one footer row supplied through
 * RecyclerAdapterFooter. Suggestion rows are PlaceLocationViewHolder instances that receive the
 * selection callback. The footer is a fixed view inflated from ItemPlacePorweredByGoogleBinding.
 */
package mx.garsanex.shopping.address.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.databinding.ItemPlaceLocationBinding
import mx.garsanex.shopping.databinding.ItemPlacePorweredByGoogleBinding
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.widget.RecyclerAdapterFooter

class PlacesLocationAdapter : RecyclerAdapterFooter<PlaceAutocomplete, PlaceLocationViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Read once per holder at creation, so it must be set before rows are created; later changes
     * do not reach holders that already exist.
     */
    var onPlaceListener: ((PlaceAutocomplete) -> Unit)? = null

    override fun createViewHolderDefault(parent: ViewGroup, viewType: Int): PlaceLocationViewHolder {
        return PlaceLocationViewHolder(
            ItemPlaceLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onPlaceListener
        )
    }

    override fun createViewHolderFooter(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ItemPlacePorweredByGoogleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The footer has no data to bind, so an anonymous holder is enough.
        return object : RecyclerView.ViewHolder(view.root) {}
    }

    override fun bindViewHolderDefault(holder: PlaceLocationViewHolder, position: Int) {
        // When item returns null, bind is skipped and the holder keeps whatever it showed before.
        item(position)?.let { holder.bind(it) }
    }
}
