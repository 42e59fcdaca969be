/*
 * Fills one cart-change row from an unavailable checkout line: the name, the image, an optional
 * price, and a message that says the item's quantity was updated or that it was removed.
 */
package mx.garsanex.android.cart

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.R
import mx.garsanex.android.databinding.ItemCartChangeBinding
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setUrl

class CartUpdatedViewHolder(private val binding: ItemCartChangeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkoutUnavailableLine: CheckoutUnavailableLine) = with(binding) {
        modifiedCartProductName.text = checkoutUnavailableLine.name
        // The price is visible only when quantityAvailable exceeds Int.default_(), the same test
        // that picks the message below.
        modifiedPriceTextView.hideOrShow(checkoutUnavailableLine.quantityAvailable > Int.default_())
        modifiedPriceTextView.text = checkoutUnavailableLine.price
        modificationPerformed.text = getQuantityString(checkoutUnavailableLine.quantityAvailable)
        modifiedCartProductImage.setUrl(checkoutUnavailableLine.imageUrl)
    }

    /**
     * A quantity above Int.default_() is formatted into the updated-to text; any other quantity
     * gives the removed text.
     */
    private fun getQuantityString(quantity: Int) = if (quantity > Int.default_()) {
        binding.root.context.getString(R.string.cart_change_product_updated_to, quantity)
    } else {
        binding.root.context.getString(R.string.cart_change_product_removed)
    }
}
