/*
 * Renders the recommended products as a horizontal card list with a header and a see-more action,
 * adapting the card callbacks to the search-wide listener signatures. Product taps and quantity
 * changes both get the recommended title and PRE_SEARCH appended as the source, while the
 * similar-products and authentication listeners pass through unchanged.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.HorizontalProductCardListWithHeader
import mx.garsanex.compose.space16
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The title sent with product and quantity events is the same titleRecommendedUi shown as the
 * header name, so changing one changes both.
 */
@Composable
internal fun LazyItemScope.PreSearchSuccessRecommendedItem(
    recommended: RecommendedCollectionUi,
    onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (
        OperationAction,
        CheckoutLine,
        Product,
        Int,
        String,
        PropertyProductSource,
    ) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductCollectionListener: (() -> Unit)?,
    showRecommendedBottomSheet: MutableState<Boolean>,
) {
    // See more first calls the optional onProductCollectionListener, skipped when null, then sets
    // the shared showRecommendedBottomSheet state to true; the flag is set even without a
    // listener, and nothing in this file sets it back to false.
    HorizontalProductCardListWithHeader(
        name = recommended.titleRecommendedUi,
        seeMoreLabel = recommended.buttonLabelUi,
        productUiList = recommended.productUiList,
        onProductListener = { product, position ->
            onProductSearchListener(
                product,
                position,
                recommended.titleRecommendedUi,
                PropertyProductSource.PRE_SEARCH,
            )
        },
        onQuantityItemListener = { operationAction, checkoutLine, product, position ->
            onQuantityItemSearchListener(
                operationAction,
                checkoutLine,
                product,
                position,
                recommended.titleRecommendedUi,
                PropertyProductSource.PRE_SEARCH,
            )
        },
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        modifier =
            Modifier.padding(
                top = space16,
            ),
        onSeeMoreListener = {
            onProductCollectionListener?.invoke()
            showRecommendedBottomSheet.value = true
        },
    )
}
