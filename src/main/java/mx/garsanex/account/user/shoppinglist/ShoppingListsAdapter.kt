/*
 * Holds ShoppingListUi rows and tracks the selected one in single-select mode through
 * lastPositionSelected. Holders report a selection through the private wrapper, which unchecks and
 * redraws the previous row before passing the list to the public callback. set, addNewShoppingList
 * and updateShoppingListItem keep that index and the rows in step.
 */
package mx.garsanex.account.user.shoppinglist

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.account.databinding.ItemShoppingListBinding
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.styling.widget.RecyclerAdapter

internal class ShoppingListsAdapter : RecyclerAdapter<ShoppingListUi, ShoppingListViewHolder>() {

    var onShoppingListListener: ((ShoppingList) -> Unit)? = null
    var onSelectShoppingListListener: ((ShoppingList) -> Unit)? = null

    /**
     * -1 means nothing is selected; otherwise it is the index of the row selected last.
     */
    private var lastPositionSelected = -1

    /**
     * This wrapper reads onSelectShoppingListListener at click time, so that callback can be
     * assigned after holders exist. onShoppingListListener, by contrast, is copied into each
     * holder when the holder is created.
     */
    private val _onSelectShoppingListListener: (ShoppingList, Int) -> Unit = { shoppingList, position ->
        selectShoppingList(position)
        onSelectShoppingListListener?.invoke(shoppingList)
    }

    override fun set(items: List<ShoppingListUi>) {
        super.set(items)
        // The index is recomputed from the new data, and indexOfFirst gives -1 when no item is
        // selected.
        lastPositionSelected = items.indexOfFirst { it.selected }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder {
        val binding =
            ItemShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShoppingListViewHolder(
            binding = binding,
            onShoppingListListener = onShoppingListListener,
            onSelectShoppingListListener = _onSelectShoppingListListener
        )
    }

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        item(position)?.let(holder::bind)
    }

    override fun getItemCount(): Int = size()

    fun updateShoppingListItem(id: String, name: String, amount: Int) {
        val position =
            items().indexOfFirst {
                it.shoppingList.id == id
            }

        // Unknown ids are ignored, and only the matching row is rebound.
        if (position != -1) {
            with(item(position)) {
                this?.shoppingList?.name = name
                this?.amount = amount
            }

            notifyItemChanged(position)
        }
    }

    fun addNewShoppingList(shoppingListUi: ShoppingListUi) {
        super.add(shoppingListUi, 0)

        // The previously selected item moved down by one position
        lastPositionSelected++

        selectShoppingList(0)
    }


    /**
     * Reselecting the same position does nothing; otherwise the old row is unchecked and redrawn
     * before the index moves.
     */
    private fun selectShoppingList(position: Int) {
        if (lastPositionSelected == position)
            return

        unSelectLastShoppingListSelected()

        lastPositionSelected = position
    }

    private fun unSelectLastShoppingListSelected() {
        if (lastPositionSelected > -1) {
            item(lastPositionSelected)?.selected = false
            notifyItemChanged(lastPositionSelected)
        }
    }
}
