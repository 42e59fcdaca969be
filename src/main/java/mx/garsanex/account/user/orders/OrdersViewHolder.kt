/*
 * Binds one order to a row: number, total and status texts, a whole-row tap, and one action button
 * whose mode depends on isEditOrderAvailable. bind is the entry point; bindOrderStatus picks
 * bindAddMoreProducts or bindBuyAgain, and both rewrite the same button.
 */
package mx.garsanex.account.user.orders

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemOrdersBinding
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.isEditOrderAvailable
import mx.garsanex.styling.extension.setOnSingleClickListener

internal class OrdersViewHolder(
    private val binding: ItemOrdersBinding,
    private val onOrderListener: ((Order) -> Unit)?,
    private val onAddMoreProductsListener: ((Order) -> Unit)?,
    private val onAddToCartListener: ((Order) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every rebind, so all texts and click handlers are overwritten with the new order's
     * values; a null listener makes its tap do nothing.
     */
    fun bind(order: Order) {
        with(binding) {
            binding.folioTextView.text = itemView.context.getString(R.string.order_number, order.number)
            binding.totalPriceTextView.text = itemView.context.getString(R.string.order_total,
                order.totalCurrency
            )
            binding.stateTextView.text = order.statusToDisplay
            bindOrderStatus(order)
            binding.root.setOnSingleClickListener { onOrderListener?.invoke(order) }
        }
    }

    private fun bindOrderStatus(order: Order) {
        // Each branch sets icon, text and click handler, so a recycled holder never keeps the
        // other mode's button state.
        if (order.isEditOrderAvailable()) bindAddMoreProducts(order) else bindBuyAgain(order)
    }

    private fun bindAddMoreProducts(order: Order) {
        with(binding) {
            binding.updateOrderButton.setIconResource(R.drawable.ic_base_add)
            binding.updateOrderButton.setText(R.string.order_add_products)
            binding.updateOrderButton.setOnSingleClickListener { onAddMoreProductsListener?.invoke(order) }
        }
    }

    private fun bindBuyAgain(order: Order) {
        // Replaces the add icon a recycled row may carry, using Int.default_() as the resource.
        binding.updateOrderButton.setIconResource(Int.default_())
        binding.updateOrderButton.setText(R.string.buy_again)
        binding.updateOrderButton.setOnSingleClickListener { onAddToCartListener?.invoke(order) }
    }
}
