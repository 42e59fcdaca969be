/*
 * Adapter base that adds one footer row after the data items, while subclasses create and bind
 * both kinds of row. getItemViewType marks the position equal to size() as the footer.
 * onCreateViewHolder maps that type to the footer holder, and onBindViewHolder casts each holder
 * by the same position test. A subclass must return holders whose types match each create method,
 * or the unchecked casts fail at bind time.
 */
package mx.garsanex.styling.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

abstract class RecyclerAdapterFooter<ITEM, HOLDER_DEFAULT : ViewHolder, HOLDER_FOOTER : ViewHolder> :
    RecyclerAdapter<ITEM, ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ITEM_DEFAULT_TYPE -> {
                createViewHolderDefault(parent, viewType)
            }
            ITEM_FOOTER_TYPE -> {
                createViewHolderFooter(parent)
            }
            else -> {
                // This branch is only reached if a view type is passed from somewhere other than
                // getItemViewType.
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }
    }

   @Suppress("UNCHECKED_CAST")
   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            isFooter(position) -> {
                bindViewHolderFooter(holder as HOLDER_FOOTER)
            }
            else -> {
                // The positions of data rows match their data indices directly, because the footer
                // comes after them.
                bindViewHolderDefault(holder as HOLDER_DEFAULT, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isFooter(position) -> {
                ITEM_FOOTER_TYPE
            }
            else -> {
                ITEM_DEFAULT_TYPE
            }
        }
    }

    override fun getItemCount(): Int {
        // There is one extra row for the footer. With an empty list the count is 1, and position 0
        // is the footer.
        return size() + EXTRA_ITEM_POSITION
    }

    abstract fun createViewHolderDefault(parent: ViewGroup, viewType: Int): HOLDER_DEFAULT

    abstract fun bindViewHolderDefault(holder: HOLDER_DEFAULT, position: Int)

    abstract fun createViewHolderFooter(parent: ViewGroup): HOLDER_FOOTER

    open fun bindViewHolderFooter(holder: HOLDER_FOOTER) {
        // nothing to do
    }

    private fun isFooter(position: Int): Boolean {
        return position == size()
    }

    companion object {
        private const val ITEM_DEFAULT_TYPE = 1
        private const val ITEM_FOOTER_TYPE = 2
        private const val EXTRA_ITEM_POSITION = 1
    }
}
