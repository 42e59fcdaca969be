/*
 * Shows one fixed header row above the category items stored in RecyclerAdapter. Position 0 gets
 * the header view type, getItemCount adds a row for it, and onBindViewHolder maps position n to
 * item n-1, so the header is never part of the data.
 */
package mx.garsanex.search.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemCategoryBinding
import mx.garsanex.styling.databinding.ItemHeaderCategoriesBinding
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.categories.CategoriesHeaderViewHolder
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.categories.CategoryViewHolder

class CategoriesAdapter : RecyclerAdapter<CategoryUi, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_HEADER_TYPE -> CategoriesHeaderViewHolder(
                ItemHeaderCategoriesBinding.inflate(inflater, parent, false)
            )

            ITEM_CATEGORY_TYPE -> CategoryViewHolder(
                ItemCategoryBinding.inflate(inflater, parent, false),
                onCategoryListener
            )

            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row has no item to bind, so this returns before the offset lookup, which
        // would otherwise ask for index -1.
        if (position == FIRST_ITEM_POSITION) return
        // Items are shifted by one because the header occupies the first row
        item(position - 1)?.let {
            (holder as CategoryViewHolder).bind(it)
        }
    }

    /**
     * With 3 items this gives 4 rows; with no items, the header still shows alone.
     */
    override fun getItemCount() = size() + 1

    override fun getItemViewType(position: Int): Int =
        if (isHeader(position)) ITEM_HEADER_TYPE else ITEM_CATEGORY_TYPE

    fun isHeader(position: Int): Boolean = position == FIRST_ITEM_POSITION

    /**
     * Each category holder gets this value when it is created, so setting it later does not reach
     * holders already built.
     */
    var onCategoryListener: ((CategoryUi) -> Unit)? = null

    companion object {
        private const val ITEM_HEADER_TYPE = 1
        private const val ITEM_CATEGORY_TYPE = 2
        private const val FIRST_ITEM_POSITION = 0
    }
}
