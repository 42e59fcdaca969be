/*
 * Adds the pre-search sections to a LazyListScope as separate items in a fixed order: trending
 * suggestions, recommended products, departments, then frequent products. The suggestions item is
 * always added, while each of the other three is added only when its model's UI value is non-null,
 * so a model without a value simply drops that section. Listeners and the shared
 * showRecommendedBottomSheet state come from the caller and are passed down unchanged, except the
 * frequent header listener, which is wrapped to match a nullable event.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.space16
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.search.search.suggestions.preSearch.data.DepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.FrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.TrendingSuggestionsUiModel
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

@Suppress("FunctionName")
internal fun LazyListScope.PreSearchSuccess(
    trendingSuggestions: TrendingSuggestionsUiModel,
    recommendedCollection: RecommendedCollectionUiModel,
    departmentsCollections: DepartmentsCollectionsUiModel,
    frequentCollection: FrequentCollectionUiModel,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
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
    onSuggestionSelected: (Any?) -> Unit,
    onFrequentsCollectionListener: (String, TrackingEventUi) -> Unit,
) {
    // The suggestions item is unconditional, and its bottom padding separates it from whichever
    // section follows.
    @Suppress("DRY")
    item {
        SearchSuggestions(
            trendingSuggestions = trendingSuggestions,
            onTrendingSuggestionSelected = onSuggestionSelected,
            modifier =
                Modifier.padding(
                    bottom = space16,
                ),
        )
    }

    // The let skips this item when recommendedCollectionUi is null; `it` is the non-null value
    // captured by the item lambda.
    recommendedCollection.recommendedCollectionUi?.let {
        @Suppress("DRY")
        item {
            // Only this item receives showRecommendedBottomSheet, which its see-more action sets
            // to true.
            PreSearchSuccessRecommendedItem(
                recommended = it,
                onProductSearchListener = onProductSearchListener,
                onQuantityItemSearchListener = onQuantityItemSearchListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onProductCollectionListener = onProductCollectionListener,
                showRecommendedBottomSheet = showRecommendedBottomSheet,
            )
        }
    }

    // The same null check applies: without departmentsCollectionsUi, no departments item is
    // emitted.
    departmentsCollections.departmentsCollectionsUi?.let {
        @Suppress("DRY")
        item {
            PreSearchSuccessDepartmentsItem(
                departmentsCollections = it,
                onDepartmentsCollectionListener = onDepartmentsCollectionListener,
            )
        }
    }

    frequentCollection.frequentCollectionUi?.let {
        @Suppress("DRY")
        item {
            // The item hands out a nullable TrackingEventUi, but this function's listener needs a
            // non-null one, so header clicks without an event are dropped; for example, (id, null)
            // calls nothing while (id, event) is forwarded.
            PreSearchSuccessFrequentItem(
                frequentCollection = it,
                onQuantityItemSearchListener = onQuantityItemSearchListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onProductSearchListener = onProductSearchListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onFrequentsCollectionListener = { id, event ->
                    if (event != null) onFrequentsCollectionListener(id, event)
                },
            )
        }
    }
}
