/*
 * Lets DiffUtil match orders across list updates by id, and redraw a matched order only when the
 * whole Order differs.
 */
package mx.garsanex.account.user.orders

import androidx.recyclerview.widget.DiffUtil

import mx.garsanex.storage.orders.domain.Order

internal class OrdersDiffCallback : DiffUtil.ItemCallback<Order>() {

    override fun areItemsTheSame(oldOrder: Order, newOrder: Order): Boolean {
        return oldOrder.id == newOrder.id
    }

    override fun areContentsTheSame(oldOrder: Order, newOrder: Order): Boolean {
        return oldOrder == newOrder
    }
}
