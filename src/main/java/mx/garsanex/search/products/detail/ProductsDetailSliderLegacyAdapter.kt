/*
 * Supplies one slider page per image string in a RecyclerView. Each holder gets the whole list,
 * its position and the click callback, so the holder chooses which image to show.
 */
package mx.garsanex.search.products.detail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.search.databinding.ItemProductDetailSliderBinding
import mx.garsanex.styling.extension.getLayoutInflater

class ProductsDetailSliderLegacyAdapter(
    private val images: List<String>,
    private val onClickListener: (String) -> Unit,
) : RecyclerView.Adapter<ProductDetailSliderLegacyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailSliderLegacyViewHolder = ItemProductDetailSliderBinding
        .inflate(parent.getLayoutInflater(), parent, false)
        .let { ProductDetailSliderLegacyViewHolder(binding = it) }

    override fun onBindViewHolder(holder: ProductDetailSliderLegacyViewHolder, position: Int) {
        holder.bind(images = images, position = position, onClickListener = onClickListener)
    }

    /**
     * The count follows the list passed at construction; nothing here replaces it, so showing new
     * images needs a new adapter.
     */
    override fun getItemCount(): Int = images.size
}
