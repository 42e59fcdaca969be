/*
 * Renders CartLineUi rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with CartDiffCallback. The config rules and both listeners live on the adapter and are copied
 * into each CartViewHolder when it is created. Holders that already exist keep the values they
 * were given, so set these properties before rows are first laid out.
 */
package mx.garsanex.shopping.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.databinding.ItemCartBinding
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

class CartAdapter : ListAdapter<CartLineUi, CartViewHolder>(CartDiffCallback()) {
    var productsConfigRules: ProductsConfigRules? = null
    var cartConfigRules: CartConfigRules? = null

    /**
     * Receives the operation, a CheckoutLine built from the new quantity, the mutated product and
     * the row's layout position.
     */
    var onQuantityListener: ((OperationAction, CheckoutLine, product: Product, position: Int) -> Unit)? =
        null
    var maturationItemListener: ((product: Product, position: Int) -> Unit)? =
        null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartViewHolder =
        CartViewHolder(
            binding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            productsConfigRules = this.productsConfigRules,
            cartConfigRules = this.cartConfigRules,
            onQuantityListener = this.onQuantityListener,
            onMaturationItemListener = this.maturationItemListener
        )

    /**
     * Binding is handed entirely to the holder, and getItem reads from the list that was last
     * submitted.
     */
    override fun onBindViewHolder(
        holder: CartViewHolder,
        position: Int
    ) = holder.bind(cartLineUi = getItem(position)!!)
}
