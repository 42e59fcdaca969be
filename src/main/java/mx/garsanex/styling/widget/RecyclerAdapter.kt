package mx.garsanex.styling.widget

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that holds its own list of items. Positions passed to the item operations are list
 * indices; realFirstItemPosition shifts them to adapter positions when rows come before the items.
 */
abstract class RecyclerAdapter<ITEM, HOLDER : RecyclerView.ViewHolder> : RecyclerView.Adapter<HOLDER>() {

    private val items: MutableList<ITEM> = mutableListOf()

    /**
     * Adapter position of the first item.
     */
    open val realFirstItemPosition: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    open fun set(items: List<ITEM>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun items(): List<ITEM> = items

    fun item(position: Int): ITEM? = items.getOrNull(position)

    fun size(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun add(item: ITEM, position: Int) {
        items.add(position, item)
        notifyItemInserted(position + realFirstItemPosition)
    }

    fun addAtFirst(item: ITEM) = add(item, 0)

    fun addAll(items: List<ITEM>) {
        val start = size()
        this.items.addAll(items)
        notifyItemRangeInserted(start + realFirstItemPosition, items.size)
    }

    fun replace(item: ITEM, position: Int) {
        items[position] = item
        notifyItemChanged(position + realFirstItemPosition)
    }

    /**
     * Removes the first item matching [predicate]; nothing happens when none matches.
     */
    fun removeFirst(predicate: (ITEM) -> Boolean) {
        val position = items.indexOfFirst(predicate)
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position + realFirstItemPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = size()
}
