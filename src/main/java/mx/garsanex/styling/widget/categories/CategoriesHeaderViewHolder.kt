/*
 * Wraps the root view of the categories header layout as a RecyclerView item, keeping no reference
 * to the binding.
 */
package mx.garsanex.styling.widget.categories

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.styling.databinding.ItemHeaderCategoriesBinding

class CategoriesHeaderViewHolder(binding: ItemHeaderCategoriesBinding) :
    RecyclerView.ViewHolder(binding.root)
