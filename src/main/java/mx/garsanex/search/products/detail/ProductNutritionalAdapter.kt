/*
 * Adapts AdditionalProductInfo entries to nutritional rows. Each row is inflated from
 * ItemProductNutritionalBinding without being attached to the parent, and its holder is filled
 * from the item at the bound position.
 */
package mx.garsanex.search.products.detail

import android.view.ViewGroup
import mx.garsanex.search.databinding.ItemProductNutritionalBinding
import mx.garsanex.storage.products.domain.AdditionalProductInfo
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class ProductNutritionalAdapter: RecyclerAdapter<AdditionalProductInfo, ProductNutritionalViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNutritionalViewHolder {
    val binding = ItemProductNutritionalBinding.inflate(parent.layoutInflater, parent, false)
    return ProductNutritionalViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ProductNutritionalViewHolder, position: Int) {
    // item(position) can be null; such positions are not bound and keep whatever text the recycled
    // holder last showed.
    item(position)?.let {
      holder.bind(it)
    }
  }

}
