/*
 * Feeds a RecyclerView with one item per image string. Each item's binding is inflated into a new
 * holder, which is handed the whole list, its position and the click callback so it can pick its
 * own image.
 */
package mx.garsanex.search.products.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.search.databinding.ItemProductDetailSliderBinding
import mx.garsanex.styling.extension.getLayoutInflater

class ProductsDetailSliderAdapter(
    private val images: List<String>,
    private val onClickListener: (String) -> Unit,
) : RecyclerView.Adapter<ProductDetailSliderViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDetailSliderViewHolder {
        val binding = ItemProductDetailSliderBinding.inflate(parent.getLayoutInflater(), parent, false)
        return ProductDetailSliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductDetailSliderViewHolder, position: Int) {
        holder.bind(images, position, onClickListener)
    }

    /**
     * The list is fixed at construction, so the count never changes.
     */
    override fun getItemCount(): Int {
        return images.size
    }
}
