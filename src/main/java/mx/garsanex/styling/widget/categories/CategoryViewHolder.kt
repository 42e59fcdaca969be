/*
 * Fills one category cell with its name and image, and reports taps on the whole cell to the
 * listener given at construction.
 */
package mx.garsanex.styling.widget.categories

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemCategoryBinding
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class CategoryViewHolder(
    private val binding: ItemCategoryBinding,
    private val onCategoryListener: ((CategoryUi) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(categoryUi: CategoryUi) {
        binding.categoryName.setText(categoryUi.name)

        // Prefers recommendImage and falls back when it is empty: with recommendImage "" and
        // backgroundImage "a.png", the cell loads "a.png".
        binding.categoryImage.setUrl(
            categoryUi
                .recommendImage
                .ifEmpty { categoryUi.backgroundImage }
        )

        binding.root.setOnSingleClickListener {
            onCategoryListener?.invoke(categoryUi)
        }
    }
}
