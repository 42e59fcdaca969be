package mx.garsanex.account.user.shoppinglist.detail

import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemShoppingListProductBinding
import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class ShoppingListLineViewHolder(
    private val binding: ItemShoppingListProductBinding,
    private val onAddProductToCartListener: (
        (
        shoppingListLineUi: ShoppingListLineUi,
        shoppingListPosition: Int
    ) -> Unit)?,
    private val onDeleteProductListener: ((shoppingListLineUi: ShoppingListLineUi) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shoppingListLineUi: ShoppingListLineUi) {

        val product = shoppingListLineUi.product
        binding.apply {
            productImageView.setUrl(product.imageUrl)
            productNameTextView.text = product.name
            productPriceTextView.text = getPriceString(product.variants, product.priceCurrency)
            soldOutTextView.hideOrShow(!product.isAvailable)
            optionsButton.setOnSingleClickListener { showProductOptions(shoppingListLineUi) }
        }
    }

    private fun getPriceString(variants: List<Variant>, priceCurrency: String): String {
        // Non-piece variants get the currency inserted into the price_weight string resource,
        // while piece variants show the currency text alone.
        return if (!variants.isPieceVariant()) {
            itemView.context.getString(mx.garsanex.styling.R.string.price_weight, priceCurrency)
        } else {
            priceCurrency
        }
    }

    private fun showProductOptions(shoppingListLineUi: ShoppingListLineUi) {
        val popupMenu = PopupMenu(itemView.context, binding.optionsButton)
        popupMenu.inflate(R.menu.menu_shopping_list_product)
        // Add to cart is hidden when the product is unavailable. The click handler below ignores
        // any ids other than the two it matches.
        popupMenu.menu?.findItem(R.id.add_to_cart_item)?.isVisible =
            shoppingListLineUi.product.isAvailable
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_to_cart_item -> onAddProductToCartListener?.invoke(
                    shoppingListLineUi,
                    layoutPosition
                )
                R.id.delete_from_list_item -> onDeleteProductListener?.invoke(shoppingListLineUi)
            }
            false
        }
        popupMenu.show()
    }
}
