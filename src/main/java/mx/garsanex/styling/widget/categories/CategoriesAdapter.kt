/*
 * Shows CategoryUi items as clickable cells, inflating one ItemCategoryBinding per holder and
 * passing each holder the current click listener.
 */
package mx.garsanex.styling.widget.categories

import android.view.ViewGroup
import mx.garsanex.styling.databinding.ItemCategoryBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class CategoriesAdapter :
    RecyclerAdapter<CategoryUi, CategoryViewHolder>() {

    /**
     * Copied into each holder when the holder is created, so set it first; holders built earlier
     * keep the listener they received.
     */
    var onCategoryListener: ((CategoryUi) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(parent.layoutInflater, parent, false)
        return CategoryViewHolder(binding, onCategoryListener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        item(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = size()
}
