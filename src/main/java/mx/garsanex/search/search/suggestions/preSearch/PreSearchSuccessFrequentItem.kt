/*
 * Renders the frequent-products collection as a lazy-list item and adapts its callbacks to the
 * search-wide listener signatures. The collection's quantity and product callbacks are widened by
 * appending PRE_SEARCH as the product source, and the product callback also gets the collection
 * title added here. The similar-products, authentication and header listeners are passed on
 * unchanged.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.ui.FrequentsCollection
import mx.garsanex.android.home.ui.data.FrequentCollectionUi
import mx.garsanex.compose.space8
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The header listener is nullable and reaches FrequentsCollection as onHeaderClickListener
 * unchanged, null included.
 */
@Composable
internal fun LazyItemScope.PreSearchSuccessFrequentItem(
    frequentCollection: FrequentCollectionUi,
    onQuantityItemSearchListener: (
        OperationAction,
        CheckoutLine,
        Product,
        Int,
        String,
        PropertyProductSource,
    ) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onFrequentsCollectionListener: ((String, TrackingEventUi?) -> Unit)?,
) {
    // Quantity changes keep the title that FrequentsCollection passes in, while product taps use
    // frequentCollection.title read here; for example, a tap at position 2 calls
    // onProductSearchListener(product, 2, frequentCollection.title, PRE_SEARCH).
    FrequentsCollection(
        ui = frequentCollection,
        onQuantityItemPreSearchListener = { operationAction, checkoutLine, product, position, title ->
            onQuantityItemSearchListener(
                operationAction,
                checkoutLine,
                product,
                position,
                title,
                PropertyProductSource.PRE_SEARCH,
            )
        },
        onSimilarProductsListener = onSimilarProductsListener,
        onProductListener = { product, position ->
            onProductSearchListener(
                product,
                position,
                frequentCollection.title,
                PropertyProductSource.PRE_SEARCH,
            )
        },
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onHeaderClickListener = onFrequentsCollectionListener,
        modifier =
            Modifier
                .padding(
                    vertical = space8,
                ).wrapContentHeight()
                .fillMaxWidth(),
    )
}
