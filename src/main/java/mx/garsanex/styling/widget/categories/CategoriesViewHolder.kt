/*
 * Binds a section row: it sets the categories title, loads the list into the given adapter along
 * with this holder's listener, then attaches that adapter to the row's nested recycler.
 */
package mx.garsanex.styling.widget.categories

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemHomeBinding

class CategoriesViewHolder(
    private val binding: ItemHomeBinding,
    private val onCategoryListener: ((CategoryUi) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        categoriesAdapter: CategoriesAdapter,
        categories: List<CategoryUi>
    ) {
        binding.titleTextView.setText(
            R.string.categories_section_title
        )

        bindCategoriesAdapter(categoriesAdapter, categories)

        binding.itemsRecycler.adapter = categoriesAdapter
    }

    private fun bindCategoriesAdapter(
        categoriesAdapter: CategoriesAdapter,
        categories: List<CategoryUi>
    ) {
        categoriesAdapter.set(categories)
        // Assigned before the adapter is attached below, so holders created on attach receive this
        // listener.
        categoriesAdapter.onCategoryListener = onCategoryListener
    }
}
