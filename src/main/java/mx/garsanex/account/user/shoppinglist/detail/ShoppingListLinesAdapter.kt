/*
 * Shows shopping list lines in a RecyclerView, with one inflated item binding per view holder, and
 * binds each line by its position. The add-to-cart and delete callbacks are read only when a
 * holder is created, so assign them before the list first lays out; later reassignment never
 * reaches existing holders.
 */
package mx.garsanex.account.user.shoppinglist.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.account.databinding.ItemShoppingListProductBinding
import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi
import mx.garsanex.styling.widget.RecyclerAdapter

class ShoppingListLinesAdapter : RecyclerAdapter<ShoppingListLineUi, ShoppingListLineViewHolder>() {
    var onAddProductToCartListener: ((ShoppingListLineUi, Int) -> Unit)? = null
    var onDeleteProductListener: ((ShoppingListLineUi) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListLineViewHolder {
        val binding = ItemShoppingListProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShoppingListLineViewHolder(
            binding,
            onAddProductToCartListener,
            onDeleteProductListener
        )
    }

    override fun onBindViewHolder(holder: ShoppingListLineViewHolder, position: Int) {
        // A null item for this position leaves the holder unbound.
        item(position)?.also { holder.bind(it) }
    }

    override fun getItemCount() = size()

    fun removeShoppingListLineUiById(id: String) {
        // Only the first line whose product id matches is removed.
        removeFirst { it.product.id == id }
    }
}
