/*
 * Shows district rows in a recycler list and keeps track of which row is selected. Each view
 * holder gets the two listener values current when it is created, so replacing a listener later
 * does not reach holders that already exist. set records the index of the selected item.
 * updateSelectedDistrict clears the old row's flag and redraws that row when the selection moves.
 */
package mx.garsanex.android.zipcode.district

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.android.databinding.ItemDistrictBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class DistrictAdapter : RecyclerAdapter<DistrictLocationUi, RecyclerView.ViewHolder>() {
    var onDistrictListener: ((DistrictLocationUi, Int) -> Unit)? = null
    var onLimitedCoverageListener: (DistrictLocationUi.() -> Unit)? = null
    /**
     * Index of the selected row, or -1 when no row is selected.
     */
    private var lastItemSelected = DEFAULT_LAST_ITEM

    companion object {
        private const val DEFAULT_LAST_ITEM = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder =
        DistrictViewHolder(
            ItemDistrictBinding.inflate(parent.layoutInflater, parent, false),
            onDistrictListener,
            onLimitedCoverageListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) =
        onBindViewHolder(
            holder = holder as DistrictViewHolder,
            position = i
        )

    fun onBindViewHolder(holder: DistrictViewHolder, position: Int) =
        with(item(position)) {
            if (this != null) {
                holder.bind(this)
            }
        }

    override fun set(items: List<DistrictLocationUi>) {
        super.set(items)
        // indexOfFirst gives -1 when no item is selected, which matches DEFAULT_LAST_ITEM. If
        // several items are selected, the first one wins.
        lastItemSelected = items.indexOfFirst { it.isSelected }
    }

    fun updateSelectedDistrict(position: Int) {
        if (lastItemSelected != position) {
            // Moving from row 2 to row 5 clears row 2's flag and redraws it, then stores 5.
            // Starting from -1 skips the clearing and only stores the position; the row at
            // position itself is not notified here.
            if (lastItemSelected > DEFAULT_LAST_ITEM) {
                item(lastItemSelected)?.isSelected = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = position
        }
    }
}
