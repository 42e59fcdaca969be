/*
 * Shows products as carousel rows of ProductViewHolder, each inflated from the product item layout
 * and tagged with the LoyaltyClub entry point. The owner sets the config rules and callbacks as
 * properties, onCreateViewHolder passes their current values to each new holder, and
 * onBindViewHolder hands the product at the position to the holder's bind.
 */
package mx.garsanex.android.products

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.android.home.adapter.product.ProductViewHolder
import mx.garsanex.android.home.adapter.product.SectionEntryPoint
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.product.OperationAction

class CarouselProductsAdapter: RecyclerAdapter<Product, ProductViewHolder>() {

    var productsConfigRules: ProductsConfigRules? = null

    var onUserAuthenticatedListener: (() -> Boolean)? = null
    var onQuantityItemListener: ((operationAction: OperationAction, checkoutLine: CheckoutLine?, product: Product, position: Int) -> Unit)? = null
    var onSimilarProductsListener: ((Product) -> Unit)? = null
    var onProductListener: ((Product, Int) -> Unit)? = null
    var onMaturationItemListener: ((Product, Int) -> Unit)? = null

    /**
     * These properties are read only when a holder is created, so they must be set before the
     * carousel first lays out, and reassigning them later does not reach holders already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder = ProductViewHolder(
            binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            productsConfigRules = productsConfigRules,
            sectionEntryPoint = SectionEntryPoint.LoyaltyClub,
            onQuantityItemListener = onQuantityItemListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onProductListener = onProductListener
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // When item returns null for the position, bind is skipped and the holder keeps whatever
        // it showed before.
        item(position)?.apply { holder.bind(this) }
    }

}
