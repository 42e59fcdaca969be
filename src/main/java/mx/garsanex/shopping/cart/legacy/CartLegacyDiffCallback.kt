/*
 * Tells DiffUtil that two cart lines are the same row when their product names match, and that the
 * row is unchanged only when the whole CartLineUi objects are equal.
 */
package mx.garsanex.shopping.cart.legacy

import androidx.recyclerview.widget.DiffUtil
import mx.garsanex.android.cart.CartLineUi

class CartLegacyDiffCallback : DiffUtil.ItemCallback<CartLineUi>() {
    override fun areItemsTheSame(oldCartLineUi: CartLineUi, newCartLineUi: CartLineUi): Boolean =
        oldCartLineUi.product.name == newCartLineUi.product.name

    override fun areContentsTheSame(oldCartLineUi: CartLineUi, newCartLineUi: CartLineUi): Boolean =
        oldCartLineUi == newCartLineUi
}
