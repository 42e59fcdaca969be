/*
 * Turns a list of AdditionalProductInfo entries into rows that each show a nutritional label and
 * value. Each row inflates its own binding and passes it to ProductNutritionalLegacyViewHolder.
 */
package mx.garsanex.search.products.detail

import android.view.ViewGroup
import mx.garsanex.search.databinding.ItemProductNutritionalBinding
import mx.garsanex.storage.products.domain.AdditionalProductInfo
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class ProductNutritionalLegacyAdapter : RecyclerAdapter<AdditionalProductInfo, ProductNutritionalLegacyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNutritionalLegacyViewHolder {
        // Passing false leaves the row detached, because RecyclerView attaches it itself.
        val binding = ItemProductNutritionalBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return ProductNutritionalLegacyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductNutritionalLegacyViewHolder, position: Int) {
        // A position with no item leaves the holder showing its previous text.
        item(position)?.let { holder.bind(it) }
    }
}
