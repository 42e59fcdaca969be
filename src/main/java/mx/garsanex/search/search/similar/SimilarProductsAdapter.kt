/*
 * Binds Product items into ProductViewHolder rows for the similar-products list. Callers set the
 * three public fields. onCreateViewHolder reads them when each holder is made, so they must be set
 * before rows are created, and later changes reach only new holders. The similar-products and
 * product-click listeners are always passed as null here.
 */
package mx.garsanex.search.search.similar

import android.view.ViewGroup

import mx.garsanex.android.home.adapter.product.ProductViewHolder
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.product.OperationAction

class SimilarProductsAdapter : RecyclerAdapter<Product, ProductViewHolder>() {

    var onQuantityItemListener: ((OperationAction, CheckoutLine, Product, Int) -> Unit)? = null
    var onUserAuthenticatedListener: (() -> Boolean)? = null
    var productsConfigRules: ProductsConfigRules? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = ItemProductBinding.inflate(parent.layoutInflater, parent, false)
        return ProductViewHolder(
            view, productsConfigRules,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            onQuantityItemListener = onQuantityItemListener,
            onSimilarProductsListener = null,
            onProductListener = null,
        )
    }

    override fun onBindViewHolder(productViewHolder: ProductViewHolder, position: Int) {
        // When item returns null for a position, the holder is not rebound.
        item(position)?.let { product ->
            productViewHolder.bind(product)
        }
    }
}
