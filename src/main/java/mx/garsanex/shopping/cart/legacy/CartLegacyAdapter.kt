/*
 * Feeds CartLineUi items to a RecyclerView, uses CartLegacyDiffCallback to work out changes, and
 * binds each row through a CartLegacyViewHolder built from the rules and listeners held here.
 */
package mx.garsanex.shopping.cart.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.databinding.ItemCartLegacyBinding
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

class CartLegacyAdapter :
    ListAdapter<CartLineUi, CartLegacyViewHolder>(CartLegacyDiffCallback()) {

    /**
     * These four values are passed into each holder only when it is created, so they must be set
     * before rows first appear. Holders that already exist keep the values they were given.
     */
    var productsConfigRules: ProductsConfigRules? = null
    var cartConfigRules: CartConfigRules? = null
    var onQuantityListener: ((OperationAction, CheckoutLine, Product, Int) -> Unit)? = null
    var maturationItemListener: ((Product, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartLegacyViewHolder =
        CartLegacyViewHolder(
            ItemCartLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            productsConfigRules,
            cartConfigRules,
            onQuantityListener,
            maturationItemListener
        )

    override fun onBindViewHolder(holder: CartLegacyViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        holder.bind(getItem(position))
    }
}
