/*
 * Wraps one home products collection row. bind turns the holder's six-argument quantity listener
 * into the four-argument form the collection composable expects. It then sets the ComposeView
 * content with the collection and the other listeners.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.ProductCollection
import mx.garsanex.compose.JustoTheme
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Hosts a home products collection in a ComposeView inside a RecyclerView row.
 */
class ProductsViewHolder(
    private val composeView: ComposeView,
    private val onProductsTitleListener: ((CollectionType.ProductsCollection) -> Unit)?,
    private val onQuantityItemListener: ((OperationAction, CheckoutLine, Product, PropertyProductSource, String, Int) -> Unit)?,
    private val onUserAuthenticatedListener: (() -> Boolean)?,
    private val onSimilarProductsListener: ((Product) -> Unit)?,
    private val onProductListener: ((Product, Int) -> Unit)?,
) : RecyclerView.ViewHolder(composeView) {
    /**
     * Called on each bind of the row; each call builds a new wrapper and new content for the given
     * collection.
     */
    fun bind(productCollection: CollectionType.ProductsCollection) {
        // Quantity changes are reported as a home collection, named after this collection.
        val onQuantityItemListener: (OperationAction, CheckoutLine, Product, Int) -> Unit = { operationAction, checkoutLine, product, position ->
            this.onQuantityItemListener?.invoke(operationAction, checkoutLine, product, PropertyProductSource.HOME_COLLECTION, productCollection.name, position)
        }
        // Content is set only when these four listeners are all present; otherwise setContent is
        // skipped and the view keeps whatever it last showed. The quantity listener is left out of
        // this check because the wrapper's safe call drops changes when it is null.
        if (onProductsTitleListener != null && onUserAuthenticatedListener != null && onSimilarProductsListener != null && onProductListener != null) {
            // Each call replaces the previous composition, so a recycled holder shows the newly
            // bound collection.
            composeView.setContent {
                JustoTheme {
                    ProductCollection(
                        productCollection = productCollection,
                        onProductsTitleListener = onProductsTitleListener,
                        onProductListener = onProductListener,
                        onQuantityListener = onQuantityItemListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener
                    )
                }
            }
        }
    }
}
