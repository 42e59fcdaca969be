/*
 * Shows one ToggleFilterUi as a switch with its icon, color, title and checked state; a click
 * stores the new switch state in that item, then passes it to the optional listener.
 */
package mx.garsanex.search.products.algolia.filter

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductToggleFilterBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.setDrawableColor
import mx.garsanex.styling.extension.setDrawableStart

internal class ProductToggleFilterViewHolder(
    private val binding: ItemProductToggleFilterBinding,
    private val onToggleFilterUiSelectedListener: ((toggleFilterUi: FilterUi.ToggleFilterUi) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(toggleFilterUi: FilterUi.ToggleFilterUi) {
        binding.toggleSwitch.setDrawableStart(toggleFilterUi.image)
        binding.toggleSwitch.setDrawableColor(toggleFilterUi.color)
        binding.toggleSwitch.setText(toggleFilterUi.title)
        // One color value tints the drawable and, through the item's context, the text.
        binding.toggleSwitch.setTextColor(
            itemView.context.color(toggleFilterUi.color)
        )
        binding.toggleSwitch.isChecked = toggleFilterUi.selected
        // Reset on each bind, so a recycled holder acts on its current item.
        binding.toggleSwitch.setOnClickListener {
            toggleFilterUi.selected = binding.toggleSwitch.isChecked

            onToggleFilterUiSelectedListener?.invoke(toggleFilterUi)
        }
    }
}
