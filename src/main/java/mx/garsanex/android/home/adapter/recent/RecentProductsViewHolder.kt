/*
 * Renders a frequent-products collection inside a RecyclerView row hosting Compose. bind converts
 * CollectionType.Frequents into its UI model and hands the stored callbacks to
 * FrequentsCollection. Quantity events are enriched with the REPEAT_PURCHASE source and the fixed
 * "frequentProducts" label before reaching the outer six-argument listener. The row shows content
 * only when the authentication, similar-products and product listeners are all present.
 */
package mx.garsanex.android.home.adapter.recent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.ui.FrequentsCollection
import mx.garsanex.android.home.ui.data.toFrequentCollectionUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space8
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

class RecentProductsViewHolder(
    private val composeView: ComposeView,
    private val onQuantityItemListener: ((OperationAction, CheckoutLine, Product, PropertyProductSource, String, Int) -> Unit)?,
    private val onUserAuthenticatedListener: (() -> Boolean)?,
    private val onSimilarProductsListener: ((Product) -> Unit)?,
    private val onProductListener: ((Product, Int) -> Unit)?,
    private val onFrequentsCollectionListener: ((String, TrackingEventUi?) -> Unit)?,
): RecyclerView.ViewHolder(composeView) {
    fun bind(frequents: CollectionType.Frequents) {
        val frequentsCollection = frequents.frequentsCollection
        // Adapts the nullable six-argument listener to a four-argument one; `this` here is the
        // view holder, so it reaches the property rather than this local, and a null property
        // makes the call a no-op.
        val onQuantityItemListener: (OperationAction, CheckoutLine, Product, Int) -> Unit = { operationAction, checkoutLine, product, position ->
            this.onQuantityItemListener?.invoke(operationAction, checkoutLine, product, PropertyProductSource.REPEAT_PURCHASE, "frequentProducts", position)
        }
        // When any of these three is null, setContent is skipped and composeView is left as it
        // was, including content composed by an earlier bind of a recycled holder.
        if (onUserAuthenticatedListener != null && onSimilarProductsListener != null && onProductListener != null) {
            composeView.setContent {
                JustoTheme {
                    // The fifth value the collection passes with quantity events is dropped, and
                    // the header listener is forwarded even when null.
                    FrequentsCollection(
                        ui = frequentsCollection.toFrequentCollectionUi(),
                        onQuantityItemPreSearchListener = { operationAction, checkoutLine, product, position, _ ->
                            onQuantityItemListener(operationAction, checkoutLine, product, position)
                        },
                        onSimilarProductsListener = onSimilarProductsListener,
                        onProductListener = onProductListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        modifier = Modifier
                            .padding(vertical = space8)
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        onHeaderClickListener = onFrequentsCollectionListener
                    )
                }
            }
        }
    }
}
