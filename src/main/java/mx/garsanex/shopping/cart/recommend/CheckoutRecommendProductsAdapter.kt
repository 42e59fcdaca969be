/*
 * Recycler adapter that shows recommended products with the shared product view holder and
 * forwards quantity and maturation taps to listeners set by its owner.
 */
package mx.garsanex.shopping.cart.recommend

import android.view.ViewGroup

import mx.garsanex.android.home.adapter.product.ProductViewHolder
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.hasAddedProducts
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.product.OperationAction

class CheckoutRecommendProductsAdapter :
    RecyclerAdapter<Product, ProductViewHolder>() {
    /**
     * Passed to each view holder when that holder is created.
     */
    var productsConfigRules: ProductsConfigRules? = null
    /**
     * Set it before the list is shown, because onCreateViewHolder copies the current value into
     * each holder and holders created earlier keep the old listener.
     */
    var onQuantityItemListener: ((operationAction: OperationAction,
                                  checkoutLine: CheckoutLine,
                                  product: Product,
                                  position: Int) -> Unit)? = null
    var onMaturationItemListener: ((Product, Int) -> Unit)? = null

    /**
     * The authenticated-user, similar-products and product-tap callbacks are passed as null, so
     * only quantity and maturation taps reach this adapter's owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            ItemProductBinding.inflate(parent.layoutInflater, parent, false),
            productsConfigRules = productsConfigRules,
            onQuantityItemListener = onQuantityItemListener,
            onUserAuthenticatedListener = null,
            onSimilarProductsListener = null,
            onProductListener = null,
            onMaturationItemListener = onMaturationItemListener
        )

    override fun onBindViewHolder(productViewHolder: ProductViewHolder, position: Int) {
        // If there is no item at this position, the holder is left unbound.
        item(position)?.let { product ->
            productViewHolder.bind(product)
        }
    }

    /**
     * Checks the whole current item list, not only the visible rows.
     */
    fun hasAddedProducts(): Boolean = items().hasAddedProducts()
}
