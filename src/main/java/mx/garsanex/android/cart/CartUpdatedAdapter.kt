/*
 * Recycler adapter that shows each checkout unavailable line as an inflated cart change row, with
 * binding delegated to the holder.
 */
package mx.garsanex.android.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.android.databinding.ItemCartChangeBinding
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.styling.widget.RecyclerAdapter

class CartUpdatedAdapter : RecyclerAdapter<CheckoutUnavailableLine, CartUpdatedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartUpdatedViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding = ItemCartChangeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CartUpdatedViewHolder(binding)
    }

    override fun onBindViewHolder(holderUpdated: CartUpdatedViewHolder, position: Int) {
        // Binding is skipped when item returns null for the position.
        item(position)?.let { holderUpdated.bind(it) }
    }

    override fun getItemCount() = size()
}
