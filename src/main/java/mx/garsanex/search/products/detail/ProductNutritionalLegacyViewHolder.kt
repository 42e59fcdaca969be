/*
 * Holds one nutritional row's binding and writes an AdditionalProductInfo label and value into its
 * two text views. Each reuse of the holder calls bind again, which overwrites both texts.
 */
package mx.garsanex.search.products.detail

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductNutritionalBinding
import mx.garsanex.storage.products.domain.AdditionalProductInfo

class ProductNutritionalLegacyViewHolder(
    private val binding: ItemProductNutritionalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nutritionalInfo: AdditionalProductInfo) {
        binding.apply {
            nutritionalTitleTextView.text = nutritionalInfo.label
            nutritionalValueTextView.text = nutritionalInfo.value
        }
    }
}
