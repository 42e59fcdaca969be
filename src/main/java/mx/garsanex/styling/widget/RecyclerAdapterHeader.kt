/*
 * Adapter base that puts one header row at position 0 before the data items, and shifts the data
 * indices by one. getItemViewType gives the header type only for position 0. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts and binds it. Data rows get position
 * minus REAL_ITEM_POSITION, and the same offset is exposed as realFirstItemPosition.
 */
package mx.garsanex.styling.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

abstract class RecyclerAdapterHeader<ITEM, HOLDER_HEADER : ViewHolder, HOLDER_DEFAULT : ViewHolder> :
    RecyclerAdapter<ITEM, ViewHolder>() {

    /**
     * Subclasses may override both types, but the two must differ. Because onCreateViewHolder
     * checks the header type first, equal values would make every row a header holder.
     */
    open val itemHeaderType = ITEM_HEADER_TYPE
    open val itemDefaultType = ITEM_DEFAULT_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            itemHeaderType -> {
                createViewHolderHeader(parent)
            }
            itemDefaultType -> {
                createViewHolderDefault(parent, viewType)
            }
            else -> {
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            isHeader(position) -> {
                bindViewHolderHeader(holder as HOLDER_HEADER)
            }
            else -> {
                // This converts the adapter position to a data index. Example: adapter position 3
                // binds data index 2.
                bindViewHolderDefault(holder as HOLDER_DEFAULT, position - REAL_ITEM_POSITION)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> {
                itemHeaderType
            }
            else -> {
                itemDefaultType
            }
        }
    }

    override fun getItemCount(): Int {
        // With an empty list the count is 1, so only the header is shown.
        return size() + REAL_ITEM_POSITION
    }

    override val realFirstItemPosition: Int = REAL_ITEM_POSITION

    abstract fun createViewHolderHeader(parent: ViewGroup): HOLDER_HEADER

    open fun bindViewHolderHeader(holder: HOLDER_HEADER) {
        // nothing to do
    }

    abstract fun createViewHolderDefault(parent: ViewGroup, viewType: Int): HOLDER_DEFAULT

    abstract fun bindViewHolderDefault(holder: HOLDER_DEFAULT, position: Int)

    private fun isHeader(position: Int): Boolean {
        return position == 0
    }

    companion object {
        private const val ITEM_HEADER_TYPE = 1
        private const val ITEM_DEFAULT_TYPE = 2
        const val REAL_ITEM_POSITION = 1
    }
}
