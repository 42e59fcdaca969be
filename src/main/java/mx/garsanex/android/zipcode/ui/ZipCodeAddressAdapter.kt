/*
 * Shows a list of Address rows with a radio button each and tracks which row's address carries the
 * isDefault flag. set seeds lastItemSelected from the first flagged item. A click in
 * ZipCodeAddressViewHolder flags that address and passes its position to onAddressListener, and
 * the caller then calls updateSelectedAddress or unSelectAddress so the previously flagged row is
 * cleared and redrawn. getAddress reads the flagged address back.
 */
package mx.garsanex.android.zipcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.android.databinding.ItemZipcodeAddressBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.widget.RecyclerAdapter

class ZipCodeAddressAdapter : RecyclerAdapter<Address, ZipCodeAddressViewHolder>() {


    companion object {
        const val DEFAULT_ITEM_POSITION = -1
    }


    var onAddressListener: ((Address, Int) -> Unit)? = null
    /**
     * Index of the flagged row, or -1 when no row is flagged.
     */
    private var lastItemSelected: Int = DEFAULT_ITEM_POSITION


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZipCodeAddressViewHolder {
        val binding = ItemZipcodeAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the listener value it gets here, so onAddressListener must be assigned
        // before rows are created.
        return ZipCodeAddressViewHolder(binding, onAddressListener)
    }


    override fun onBindViewHolder(holder: ZipCodeAddressViewHolder, position: Int) {
        val address = item(position)
        if (address != null) {
            holder.bind(address)
        }
    }


    override fun getItemCount(): Int = this.size()


    override fun set(items: List<Address>) {
        super.set(items)

        // indexOfFirst gives -1 when no item is flagged, which equals DEFAULT_ITEM_POSITION; for
        // [a, b(default), c] it gives 1.
        lastItemSelected =
            items.indexOfFirst { it.isDefault }
    }


    fun updateSelectedAddress(position: Int) {
        // Reselecting the same position changes nothing, so the row keeps its own flag.
        if (lastItemSelected != position) {
            if (lastItemSelected > DEFAULT_ITEM_POSITION) {
                item(lastItemSelected)?.apply {
                    isDefault = false
                }
                // Rebinding the old row unchecks its radio button.
                notifyItemChanged(lastItemSelected)
            }
            // The new address was already flagged by the view holder, so only the index is stored
            // here.
            lastItemSelected = position
        }
    }


    fun unSelectAddress() {
        if (lastItemSelected > DEFAULT_ITEM_POSITION) {
            item(lastItemSelected)?.apply {
                isDefault = false
            }
            notifyItemChanged(lastItemSelected)
            lastItemSelected = DEFAULT_ITEM_POSITION
        }
    }


    /**
     * Returns null when no address is flagged.
     */
    fun getAddress() = items().firstOrNull { element -> element.isDefault }
}
