/*
 * Lists addresses with an add-place footer and tracks the selected row. lastItemSelected holds the
 * index of the address marked isDefault: set seeds it from the list, addPlace puts a new address
 * on top and moves the selection there, and updateSelectedPlace unchecks and redraws the old row.
 * Row callbacks are handed to each view holder when it is created.
 */
package mx.garsanex.shopping.address

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.core.extensions.default_
import mx.garsanex.shopping.databinding.ItemCheckoutAddPlaceBinding
import mx.garsanex.shopping.databinding.ItemCheckoutPlaceBinding
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.widget.RecyclerAdapterFooter

class CheckoutPlaceAdapter :
    RecyclerAdapterFooter<Address, CheckoutPlaceViewHolder, CheckoutAddPlaceViewHolder>() {
    /**
     * Read only in the create methods, so both listeners must be set before rows are built;
     * clean() does not reach holders already created.
     */
    var onAddPlaceListener: (() -> Unit)? = null

    var onPlaceListener: ((place: Address, position: Int) -> Unit)? = null

    private var lastItemSelected = Int.default_()

    var addPlaceTitle: Int = Int.default_()

    override fun bindViewHolderFooter(holder: CheckoutAddPlaceViewHolder) {
        holder.bind(addPlaceTitle)
    }

    override fun bindViewHolderDefault(holder: CheckoutPlaceViewHolder, position: Int) {
        item(position)?.let(holder::bind)
    }

    override fun createViewHolderFooter(parent: ViewGroup): CheckoutAddPlaceViewHolder {
        val binding = ItemCheckoutAddPlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheckoutAddPlaceViewHolder(
            binding = binding,
            onAddPlaceListener = onAddPlaceListener
        )
    }

    override fun createViewHolderDefault(
        parent: ViewGroup,
        viewType: Int
    ): CheckoutPlaceViewHolder {
        val binding = ItemCheckoutPlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheckoutPlaceViewHolder(
            binding = binding,
            onPlaceListener = onPlaceListener
        )
    }

    override fun set(items: List<Address>) {
        super.set(items)
        // indexOfFirst gives -1 when no address is default, which equals DEFAULT_LAST_ITEM.
        lastItemSelected = items.indexOfFirst(Address::isDefault)
    }

    fun addPlace(address: Address) {
        // the added place is the one selected: its row shows checked
        addAtFirst(address.apply { isDefault = true })
        updateLastItemSelectedPosition()
        updateSelectedPlace(0)
    }

    // The previous selection moved down one slot after inserting at the top
    private fun updateLastItemSelectedPosition() {
        // With B selected at 1 in [A, B, C], adding D gives [D, A, B, C]; the index becomes 2 and
        // B is unchecked.
        if (lastItemSelected != DEFAULT_LAST_ITEM) {
            lastItemSelected++
            item(lastItemSelected)?.isDefault = false
        }
    }

    fun clean() {
        onAddPlaceListener = null
        onPlaceListener = null
    }

    /**
     * Continuing the example: 0 differs from 2, so row 2 is unchecked and redrawn, and 0 becomes
     * the selection; picking the current row again does nothing.
     */
    fun updateSelectedPlace(position: Int) {
        if (lastItemSelected != position) {
            if (lastItemSelected > DEFAULT_LAST_ITEM) {
                item(lastItemSelected)?.isDefault = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = position
        }
    }

    companion object {
        private const val DEFAULT_LAST_ITEM = -1
    }
}
