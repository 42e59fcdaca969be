/*
 * Footer row of the place list: shows the add-place title and, on a click, calls the optional
 * add-place callback fixed at construction.
 */
package mx.garsanex.shopping.address

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.databinding.ItemCheckoutAddPlaceBinding
import mx.garsanex.styling.extension.setOnSingleClickListener

class CheckoutAddPlaceViewHolder(
    private val binding: ItemCheckoutAddPlaceBinding,
    private val onAddPlaceListener: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * addPlaceTitle is a string resource id.
     */
    fun bind(addPlaceTitle: Int) {
        binding.addOtherPlaceTextView.apply {
            setText(addPlaceTitle)
            setOnSingleClickListener {
                onAddPlaceListener?.invoke()
            }
        }
    }
}
