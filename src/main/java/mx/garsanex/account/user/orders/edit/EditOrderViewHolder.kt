/*
 * Binds one line of an order being edited into a cart-style row with name, price, image and a
 * QuantityItemView in edit-order mode. When the widget reports a new quantity, the product's
 * quantity is overwritten in place, the price text is recomputed from it, and the product goes to
 * the optional callback so the owner can react.
 */
package mx.garsanex.account.user.orders.edit

import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemCartLegacyBinding
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getAmount
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.widget.product.QuantityItemView

class EditOrderViewHolder(
    private val binding: ItemCartLegacyBinding,
    productsConfigRules: ProductsConfigRules?,
    private val cartConfigRules: CartConfigRules?,
    private val onQuantityListener: ((Product) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once per holder rather than on each bind, since the piece-type label depends only on the
     * config rules and not on the row being shown.
     */
    init {
        binding.quantityCart
            .variantPieceTypeShort = productsConfigRules?.variantPieceTypeShort.orDefault()
    }

    fun bind(editOrderLineUi: EditOrderLineUi) {
        val product = editOrderLineUi.product

        binding.cartName.text = product.name
        binding.cartPrice.text =
            product.getAmount(
                itemView.context,
                cartConfigRules?.amountRes.orDefault(),
                cartConfigRules?.locale ?: Locale.getDefault()
            )
        binding.cartImage.setUrl(product.imageUrl)
        // initialValue and quantity are fed from different product fields: orderInitialQuantity
        // here, and the current quantity a few lines below.
        binding.quantityCart.initialValue = product.orderInitialQuantity
        binding.quantityCart.itemViewMode = QuantityItemView.Companion.ItemViewMode.EDIT_ORDER
        binding.quantityCart.weight = product.getSelectedVariant()?.name.orEmpty()
        binding.quantityCart.weightValue = product.weight
        binding.quantityCart.cartMode = true
        binding.quantityCart.quantity = product.quantity
        binding.quantityCart.enable = true
        // Mutates the bound product object itself. The price is then rebuilt with the same
        // context, amount resource and locale fallback used at bind time, and only after that is
        // the outer callback invoked.
        binding.quantityCart.onQuantityListener = { _, quantity ->
            product.quantity = quantity
            binding.cartPrice.text =
                product.getAmount(
                    itemView.context,
                    cartConfigRules?.amountRes.orDefault(),
                    cartConfigRules?.locale ?: Locale.getDefault()
                )
            onQuantityListener?.invoke(product)
        }
    }
}
