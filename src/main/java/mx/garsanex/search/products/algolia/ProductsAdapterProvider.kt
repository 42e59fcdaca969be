/*
 * Creates a new ProductsAdapter on each call instead of sharing one instance.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.android.home.adapter.product.ProductsAdapter

internal object ProductsAdapterProvider : () -> ProductsAdapter {

    override fun invoke(): ProductsAdapter {
        return ProductsAdapter()
    }
}
