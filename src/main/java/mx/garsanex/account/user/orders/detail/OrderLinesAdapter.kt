/*
 * Shows order lines in a RecyclerView: each holder is built with the adapter's current
 * productsConfigRules, then bound to the line at its position. Submitted lists are diffed, with
 * lines matched by product id and redrawn only when the whole line differs.
 */
package mx.garsanex.account.user.orders.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import mx.garsanex.account.databinding.ItemOrderProductBinding
import mx.garsanex.internationalization.rules.ProductsConfigRules

/**
 * Set productsConfigRules before the first list is submitted; holders already created keep the
 * value they were given.
 */
class OrderLinesAdapter : ListAdapter<OrderLineUi, OrderLineViewHolder>(OrderLinesDiffCallback()) {

    var productsConfigRules: ProductsConfigRules? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLineViewHolder {
        val binding = ItemOrderProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderLineViewHolder(
            binding = binding,
            productsConfigRules = productsConfigRules
        )
    }

    override fun onBindViewHolder(holder: OrderLineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

private class OrderLinesDiffCallback : DiffUtil.ItemCallback<OrderLineUi>() {

    override fun areItemsTheSame(oldLine: OrderLineUi, newLine: OrderLineUi): Boolean {
        // Matching by product id alone means any other change on a line with the same product
        // becomes an update to that row, not a remove and insert.
        return oldLine.product.id == newLine.product.id
    }

    override fun areContentsTheSame(oldLine: OrderLineUi, newLine: OrderLineUi): Boolean {
        return oldLine == newLine
    }
}
