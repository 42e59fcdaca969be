/*
 * Binds one page of a product image slider. It loads the image at the given position with a
 * placeholder, shows a position counter only when there are several images, and passes the tapped
 * image URL to the caller.
 */
package mx.garsanex.search.products.detail

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.one
import mx.garsanex.search.databinding.ItemProductDetailSliderBinding
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrlWithPlaceHolder
import mx.garsanex.styling.extension.visible

class ProductDetailSliderLegacyViewHolder(
    private val binding: ItemProductDetailSliderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(images: List<String>, position: Int, onClickListener: (String) -> Unit) {
        // position must be a valid index into images, or the lookup throws.
        binding.productSliderImageView.setUrlWithPlaceHolder(images[position])
        if (hasMultipleImages(images)) {
            showCounterLabel(position, images.size)
        } else {
            binding.countTextView.hide()
        }
        itemView.setOnSingleClickListener { onClickListener(images[position]) }
    }

    /**
     * A single image hides the counter, so no "1 of 1" label appears.
     */
    private fun hasMultipleImages(images: List<String>) = images.size > Int.one()

    // Shows a one-based "current of total" counter.
    private fun showCounterLabel(position: Int, listSize: Int) {
        val counterLabel =
            itemView.context.getString(R.string.counter_label, position + Int.one(), listSize)
        binding.countTextView.text = counterLabel
        binding.countTextView.visible()
    }

}
