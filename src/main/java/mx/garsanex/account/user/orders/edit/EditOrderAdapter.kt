/*
 * Shows editable order lines in a list, inflating one legacy cart row per line and handing drawing
 * and quantity changes to EditOrderViewHolder. The config rules and the quantity listener are
 * passed to each holder when it is created.
 */
package mx.garsanex.account.user.orders.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.android.databinding.ItemCartLegacyBinding
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.RecyclerAdapter

class EditOrderAdapter : RecyclerAdapter<EditOrderLineUi, EditOrderViewHolder>() {

    var productsConfigRules: ProductsConfigRules? = null
    var cartConfigRules: CartConfigRules? = null
    var onQuantityListener: ((product: Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditOrderViewHolder {
        val binding = ItemCartLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These are read into locals once per holder, so values assigned after a holder exists
        // never reach it; set them before the list is shown.
        val productsConfigRules = productsConfigRules
        val cartConfigRules = cartConfigRules
        val onQuantityListener = onQuantityListener
        return EditOrderViewHolder(
            binding = binding,
            productsConfigRules = productsConfigRules,
            cartConfigRules = cartConfigRules,
            onQuantityListener = onQuantityListener
        )
    }

    override fun onBindViewHolder(holder: EditOrderViewHolder, position: Int) {
        item(position)?.let { holder.bind(editOrderLineUi = it) }
    }


}
