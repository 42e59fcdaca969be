/*
 * Shows a TitleFilterUi as a header row; its title is an Int passed to setText, so it is read as a
 * string resource id.
 */
package mx.garsanex.search.products.algolia.filter

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductTitleFilterBinding

class ProductTitleFilterViewHolder(
    private val binding: ItemProductTitleFilterBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(titleFilterUi: FilterUi.TitleFilterUi) {
        binding.titleTextView.setText(titleFilterUi.title)
    }
}
