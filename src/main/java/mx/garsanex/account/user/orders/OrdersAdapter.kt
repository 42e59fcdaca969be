/*
 * List adapter that renders orders, diffing them with OrdersDiffCallback and giving each row three
 * optional tap callbacks: the row itself, add more products, and add to cart.
 */
package mx.garsanex.account.user.orders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import mx.garsanex.account.databinding.ItemOrdersBinding
import mx.garsanex.storage.orders.domain.Order

internal class OrdersAdapter : ListAdapter<Order, OrdersViewHolder>(OrdersDiffCallback()) {

    var onOrderListener: ((Order) -> Unit)? = null
    var onAddMoreProductsListener: ((Order) -> Unit)? = null
    var onAddToCartListener: ((Order) -> Unit)? = null

    /**
     * Listeners are copied into each holder when it is created, so they must be set before rows
     * are first inflated; later changes reach only newly created holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val binding = ItemOrdersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrdersViewHolder(
            binding = binding,
            onOrderListener = onOrderListener,
            onAddMoreProductsListener = onAddMoreProductsListener,
            onAddToCartListener = onAddToCartListener
        )
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
    }
}
