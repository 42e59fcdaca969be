/*
 * Fills one nutritional row with an entry's label as the title and its value as the second text.
 * Both are overwritten on each bind, so a recycled row shows no stale text.
 */
package mx.garsanex.search.products.detail

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductNutritionalBinding
import mx.garsanex.storage.products.domain.AdditionalProductInfo

class ProductNutritionalViewHolder(private val binding: ItemProductNutritionalBinding):
  RecyclerView.ViewHolder(binding.root) {

  fun bind(nutritionalInfo: AdditionalProductInfo){
    binding.nutritionalTitleTextView.text = nutritionalInfo.label
    binding.nutritionalValueTextView.text = nutritionalInfo.value
  }

}
