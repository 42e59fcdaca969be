/*
 * Shows filter items as three kinds of rows in a RecyclerView: toggle, title and multi-select.
 * getItemViewType picks a constant from the item's type, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder passes the item to that holder. The two listener
 * properties are handed to holders when they are created, so they must be assigned before the list
 * first lays out its rows.
 */
package mx.garsanex.search.products.algolia.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductMultiSelectFilterBinding
import mx.garsanex.search.databinding.ItemProductTitleFilterBinding
import mx.garsanex.search.databinding.ItemProductToggleFilterBinding
import mx.garsanex.styling.extension.getLayoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

internal class ProductsFilterAdapter : RecyclerAdapter<FilterUi, RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the value that was set
     * when they were built.
     */
    var onToggleFilterUiSelectedListener: ((toggleFilterUi: FilterUi.ToggleFilterUi) -> Unit)? = null

    var onMultiSelectFilterSelectedListener: ((filterUi: FilterUi.MultiSelectFilterUi) -> Unit)? = null

    /**
     * Any FilterUi subtype other than these three throws, so a new subtype needs its own constant
     * and holder here.
     */
    override fun getItemViewType(position: Int) = when (item(position)) {
        is FilterUi.ToggleFilterUi -> TOGGLE_VIEW
        is FilterUi.TitleFilterUi -> TITLE_VIEW
        is FilterUi.MultiSelectFilterUi -> MULTI_SELECT_VIEW
        else -> throw IllegalArgumentException("Unsupported view type")
    }

    /**
     * viewType comes from getItemViewType; for example, a TitleFilterUi gives 2 and therefore a
     * ProductTitleFilterViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.getLayoutInflater().let { layoutInflater ->
        when (viewType) {
            TOGGLE_VIEW -> ProductToggleFilterViewHolder(
                binding = ItemProductToggleFilterBinding.inflate(layoutInflater, parent, false),
                onToggleFilterUiSelectedListener = onToggleFilterUiSelectedListener
            )
            TITLE_VIEW -> ProductTitleFilterViewHolder(
                binding = ItemProductTitleFilterBinding.inflate(layoutInflater, parent, false)
            )
            MULTI_SELECT_VIEW -> ProductMultiSelectFilterViewHolder(
                binding = ItemProductMultiSelectFilterBinding.inflate(layoutInflater, parent, false),
                onMultiSelectFilterSelectedListener = onMultiSelectFilterSelectedListener
            )
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = item(position).let {
        // Both the item and the holder types are checked; a mismatched pair is skipped and the row
        // keeps its previous content.
        when {
            it is FilterUi.ToggleFilterUi && holder is ProductToggleFilterViewHolder -> {
                holder.bind(toggleFilterUi = it)
            }
            it is FilterUi.TitleFilterUi && holder is ProductTitleFilterViewHolder -> {
                holder.bind(titleFilterUi = it)
            }
            it is FilterUi.MultiSelectFilterUi && holder is ProductMultiSelectFilterViewHolder -> {
                holder.bind(multiSelectFilterUi = it)
            }
            else -> Unit
        }
    }

    /**
     * Used as RecyclerView view types, so the values only need to differ from one another.
     */
    companion object {
        const val TOGGLE_VIEW = 1

        const val TITLE_VIEW = 2

        const val MULTI_SELECT_VIEW = 3
    }

}
