/*
 * Binds one shopping list row: it shows the list name, then either a no-products message or the
 * product count, and in single-select mode a radio button. bind chooses both branches from the
 * ShoppingListUi, and clicks go to one of the two constructor callbacks. The select callback also
 * receives the adapter position, so the owning adapter can clear the previously chosen row.
 */
package mx.garsanex.account.user.shoppinglist

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemShoppingListBinding
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

internal class ShoppingListViewHolder(
        private val binding: ItemShoppingListBinding,
        private val onShoppingListListener: ((ShoppingList) -> Unit)?,
        private val onSelectShoppingListListener: ((ShoppingList, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MIN_AMOUNT = 1
    }

    fun bind(shoppingListUi: ShoppingListUi) {
        binding.run {
            nameTextView.text = shoppingListUi.shoppingList.name

            // Any amount below MIN_AMOUNT counts as empty: 0 shows the still-without-products
            // text, while 3 shows "3" beside the articles label.
            if (shoppingListUi.amount < MIN_AMOUNT) {
                showEmptyProductsShoppingList()
            } else {
                showQuantityProductsShoppingList(shoppingListUi)
            }

            // Each branch replaces the root click handler, so a recycled holder does not keep the
            // handler from the other mode.
            if (shoppingListUi.isSingleSelectMode) {
                bindSingleSelectShoppingListItem(shoppingListUi)
            } else {
                bindShoppingListItem(shoppingListUi)
            }
        }
    }

    private fun showEmptyProductsShoppingList() {
        binding.run {
            productsAmountTextView.hide()
            productsTextView.text = itemView.context.getString(R.string.still_without_products)
        }
    }

    private fun showQuantityProductsShoppingList(shoppingListUi: ShoppingListUi) {
        binding.run {
            productsTextView.setText(R.string.articles)

            productsAmountTextView.visible()
            productsAmountTextView.text = shoppingListUi.amount.toString()
        }
    }

    private fun bindSingleSelectShoppingListItem(shoppingListUi: ShoppingListUi) {
        binding.run {
            addRadioButton.visible()
            // The checked state comes from the model, not the view, so a recycled radio button
            // shows this row's own selection.
            addRadioButton.isChecked = shoppingListUi.selected

            addRadioButton.setOnSingleClickListener {
                updateSelectedShoppingList(shoppingListUi)
            }

            // A row tap only acts while the radio is unchecked, so tapping a row that is already
            // selected does not fire the select callback again.
            root.setOnSingleClickListener {
                if (!addRadioButton.isChecked) {
                    addRadioButton.isChecked = true
                    updateSelectedShoppingList(shoppingListUi)
                }
            }
        }
    }

    private fun updateSelectedShoppingList(shoppingListUi: ShoppingListUi) {
        // The model is marked selected before the callback runs, and the adapter's listener then
        // unchecks and refreshes the previously selected row.
        shoppingListUi.selected = true
        onSelectShoppingListListener?.invoke(shoppingListUi.shoppingList, bindingAdapterPosition)
    }

    private fun bindShoppingListItem(shoppingListUi: ShoppingListUi) {
        binding.run {
            addRadioButton.hide()
            root.setOnSingleClickListener {
                onShoppingListListener?.invoke(shoppingListUi.shoppingList)
            }
        }
    }
}
