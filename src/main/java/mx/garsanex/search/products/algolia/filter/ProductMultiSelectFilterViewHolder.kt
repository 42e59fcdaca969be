/*
 * Shows one MultiSelectFilterUi as a checkbox labelled with its value; a click copies the checkbox
 * state into that same item, then hands the item to the optional listener.
 */
package mx.garsanex.search.products.algolia.filter

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductMultiSelectFilterBinding

internal class ProductMultiSelectFilterViewHolder(
    private val binding: ItemProductMultiSelectFilterBinding,
    private val onMultiSelectFilterSelectedListener: ((multiSelectFilterUi: FilterUi.MultiSelectFilterUi) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(multiSelectFilterUi: FilterUi.MultiSelectFilterUi) {
        binding.multiSelectCheckbox.text = multiSelectFilterUi.value
        binding.multiSelectCheckbox.isChecked = multiSelectFilterUi.selected
        // Set again on every bind, so a recycled holder reports clicks for the item it was bound
        // to last.
        binding.multiSelectCheckbox.setOnClickListener {
            multiSelectFilterUi.selected = binding.multiSelectCheckbox.isChecked

            onMultiSelectFilterSelectedListener?.invoke(multiSelectFilterUi)
        }
    }
}
