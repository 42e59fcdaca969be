/*
 * Tells ListAdapter how to diff cart rows: two rows with the same product name count as one item,
 * and that row is rebound whenever CartLineUi equality reports a change.
 */
package mx.garsanex.shopping.cart

import androidx.recyclerview.widget.DiffUtil
import mx.garsanex.android.cart.CartLineUi

class CartDiffCallback : DiffUtil.ItemCallback<CartLineUi>() {
    override fun areItemsTheSame(oldCartLineUi: CartLineUi, newCartLineUi: CartLineUi): Boolean {
        return oldCartLineUi.product.name == newCartLineUi.product.name
    }

    override fun areContentsTheSame(oldCartLineUi: CartLineUi, newCartLineUi: CartLineUi): Boolean {
        return oldCartLineUi == newCartLineUi
    }
}
