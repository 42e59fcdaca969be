/*
 * Binds one image of a product slider. It loads the URL at the given position and shows an "n of
 * total" counter only when the list holds more than one image. A tap passes that image's URL to
 * the callback.
 */
package mx.garsanex.search.products.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.one
import mx.garsanex.search.databinding.ItemProductDetailSliderBinding
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrlWithPlaceHolder
import mx.garsanex.styling.extension.visible

class ProductDetailSliderViewHolder(
  private val binding: ItemProductDetailSliderBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * position must be a valid index into images, or images[position] throws.
   */
  fun bind(images: List<String>, position: Int, onClickListener: (String) -> Unit){
    binding.productSliderImageView.setUrlWithPlaceHolder(images[position])

    when {
      images.hasMultipleImages() -> showCounterLabel(position, images.size)
      else -> binding.countTextView.hide()
    }

    itemView.setOnSingleClickListener {
      onClickListener(images[position])
    }
  }

  private fun List<String>.hasMultipleImages() : Boolean {
    return this.size > Int.one()
  }

  private fun showCounterLabel(position: Int, listSize: Int){
    // Turns the zero-based position into a one-based label: position 0 of 3 images formats
    // counter_label with 1 and 3.
    val currentPosition = position + Int.one()
    val label = itemView.context.getString(R.string.counter_label, currentPosition , listSize)
    binding.countTextView.text = label
    binding.countTextView.visible()
  }
}
