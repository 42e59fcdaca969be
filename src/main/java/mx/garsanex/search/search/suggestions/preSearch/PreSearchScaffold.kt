/*
 * Builds the pre-search screen inside a search bar that is always open. When the panel model has
 * no `searchPanelUi`, it shows the trending, recommended, departments and frequent collections;
 * when it has one, it shows the search panel results instead. A thin progress bar appears when
 * `showProgress` is set, and any exception in the model is shown on top as either a toast or an
 * inline error view. User actions are passed straight through as callbacks, and the only state
 * kept here is a remembered query-click lambda.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space2
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.search.MaterialSearchBar
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.DepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.FrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.TrendingSuggestionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenDepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenFrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenRecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenSearchPanelUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenTrendingSuggestionsUiModel
import mx.garsanex.search.search.suggestions.searchPanel.SearchPanelScreen
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelUiModel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Passes every user action through unchanged. The two collection listeners are optional and reach
 * `PreSearchSuccess` even when null. `controller` defaults to the current software keyboard
 * controller, which the search bar uses.
 */
@Composable
fun PreSearchScaffold(
    searchPanelUiModelState: SearchPanelUiModel,
    trendingSuggestionsUiModel: TrendingSuggestionsUiModel,
    recommendedCollectionUiModel: RecommendedCollectionUiModel,
    departmentsCollectionsUiModel: DepartmentsCollectionsUiModel,
    frequentCollectionUiModel: FrequentCollectionUiModel,
    @StringRes titleRes: Int,
    isEditOrder: Boolean,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
    onSearchListener: (String) -> Unit,
    onBackListener: () -> Unit,
    onLoadMoreProductsListener: (RecommendedCollectionUi) -> Unit,
    onSearchTrendingSuggestionsListener: (String) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, productPosition: Int, listName: String, source: PropertyProductSource) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onScrollListener: () -> Unit,
    modifier: Modifier = Modifier,
    onProductCollectionListener: (() -> Unit)? = null,
    onFrequentsCollectionListener: ((String, TrackingEventUi?) -> Unit)? = null,
    controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {
    // The bar is forced active with its back arrow showing. Both the back arrow and dismissal call
    // `onBackListener`, so leaving the bar either way runs the same exit. The placeholder text is
    // resolved from `titleRes`.
    MaterialSearchBar(
        placeholder = stringResource(id = titleRes),
        onBackListener = onBackListener,
        containerColor = neutral00,
        isActive = true,
        showBack = true,
        keyboardController = controller,
        onSearch = onSearchListener,
        onQueryChange = onSearchQueryChange,
        modifier = modifier,
        onDismiss = onBackListener,
    ) {
        // Children of the Box overlap at the top-start corner, and each child is drawn over the
        // ones declared before it. So the error handling declared last sits above whichever body
        // is shown.
        Box(contentAlignment = Alignment.TopStart) {
            // Draws a full-width strip `space2` high only while the model flags progress. It stays
            // independent of which body is displayed below.
            if (searchPanelUiModelState.showProgress)
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = space2),
                    color = justo100
                )
            // The null check on `searchPanelUi` alone picks the body. A model with no panel data
            // shows the pre-search collections, and one with panel data shows `SearchPanelScreen`.
            if (searchPanelUiModelState.searchPanelUi == null)
                PreSearchSuccess(
                    trendingSuggestionsUiModel,
                    recommendedCollectionUiModel,
                    departmentsCollectionsUiModel,
                    frequentCollectionUiModel,
                    onSearchTrendingSuggestionsListener,
                    onProductSearchListener,
                    onQuantityItemSearchListener,
                    onSimilarProductsListener,
                    onUserAuthenticatedListener,
                    onProductCollectionListener,
                    onDepartmentsCollectionListener,
                    onLoadMoreProductsListener,
                    onFrequentsCollectionListener,
                    onScrollListener
                )
            else {
                // This lambda is keyed on the listener and the whole model. A new model rebuilds
                // it, so the query it reads belongs to the panel currently on screen. It is
                // created only in the branch where `searchPanelUi` was non-null during
                // composition.
                val onQueryClick = remember(
                    onSearchListener,
                    searchPanelUiModelState
                ) {
                    {
                        // Clicking the query re-runs the search with the panel's own query string,
                        // not the text typed in the bar.
                        onSearchListener.invoke(searchPanelUiModelState.searchPanelUi!!.query)
                    }
                }
                // The callbacks are passed by position, so their order must match
                // `SearchPanelScreen`'s parameter order. The "my products" button appears only
                // while an order is being edited.
                SearchPanelScreen(
                    searchPanelUi = searchPanelUiModelState.searchPanelUi!!,
                    onSearchListener,
                    onProductSearchListener,
                    onQuantityItemSearchListener,
                    onSimilarProductsListener,
                    onUserAuthenticatedListener,
                    onQueryClick,
                    onScrollListener,
                    onBackListener,
                    showMyProductsButton = isEditOrder,
                )
            }
            // This check runs whichever body is shown. A model carrying an exception shows the
            // error even while the collections or results are visible.
            searchPanelUiModelState.exception?.let { suggestionsUiError(it) }
        }
    }
}

/**
 * Maps an exception to feedback. The two remote-cart exceptions each get a toast with their own
 * message, and anything else shows a generic error view. The message is resolved during
 * composition because `stringResource` is composable, then used inside the effect.
 * `LaunchedEffect` is keyed on the exception instance, so a toast fires once per distinct
 * exception object rather than on every recomposition. Passing a new instance of the same type
 * shows it again.
 */
@Composable
private fun suggestionsUiError(exception: Throwable) =
    when (exception) {
        is GetRemoteCartException -> {
            val context = LocalContext.current
            val message = stringResource(R.string.get_remote_cart_error)
            LaunchedEffect(exception) { context.toast(message) }
        }
        is AddProductToRemoteCartException -> {
            val context = LocalContext.current
            val message = stringResource(R.string.add_product_to_cart_error)
            LaunchedEffect(exception) { context.toast(message) }
        }
        else -> AndroidView(
            factory = ::CustomMessageView,
            update = CustomMessageView::showGenericError
        )
    }

/**
 * Renders the scaffold with sample models from the `given…` builders. Every callback only toasts,
 * so interactions in the preview can be seen without any real search or cart behaviour.
 */
@SystemUiPreview
@Composable
fun PreSearchScaffoldPreview() {
    val context = LocalContext.current
    val searchPanelUiModel = givenSearchPanelUiModel()
    val trendingSuggestionsUiModel = givenTrendingSuggestionsUiModel()
    val recommendedCollectionUiModel = givenRecommendedCollectionUiModel()
    val departmentsCollectionsUiModel = givenDepartmentsCollectionsUiModel()
    val frequentCollectionUiModel = givenFrequentCollectionUiModel()

    // Each callback is remembered with `context` as its key. This keeps the lambda instances
    // stable across preview recompositions unless the context changes.
    val onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit = remember(context) {
        { item -> context.toast(item.name) }
    }
    val onSearchListener: (String) -> Unit = remember(context) {
        { item -> context.toast(item) }
    }
    val onBackListener: () -> Unit = remember(context) {
        { context.toast("onBackListener") }
    }
    val onLoadMoreProductsListener: (RecommendedCollectionUi) -> Unit = remember(context) {
        { context.toast("onLoadMoreProductsListener") }
    }
    val onSearchTrendingSuggestionsListener: (String) -> Unit = remember(context) {
        { item -> context.toast(item) }
    }
    val onSearchQueryChange: (String) -> Unit = remember(context) {
        { item -> context.toast(item) }
    }
    val onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit =
        remember(context) {
            { item, _, _, _ -> context.toast(item.name) }
        }
    val onQuantityItemSearchListener:
                (
                OperationAction,
                CheckoutLine,
                Product,
                Int,
                String,
                PropertyProductSource
            ) -> Unit =
        remember(context) {
            { _, _, product, _, _, _ -> context.toast(product.name) }
        }
    val onSimilarProductsListener: (Product) -> Unit = remember(context) {
        { product -> context.toast(product.name) }
    }
    // Always reports the user as authenticated after toasting. Preview paths that require a
    // logged-in user therefore proceed.
    val onUserAuthenticatedListener: () -> Boolean = remember(context) {
        {
            context.toast("User logged")
            true
        }
    }
    val onScrollListener: () -> Unit = remember(context) {
        { context.toast("onBackListener") }
    }
    val onProductCollectionListener: (() -> Unit) = remember(context) {
        { context.toast("ProductCollection") }
    }
    val onFrequentsCollectionListener: ((String, TrackingEventUi?) -> Unit) = remember(context) {
        { value, _ -> context.toast(value) }
    }
    // Uses the `search_in_home` placeholder with `isEditOrder` false, so the "my products" button
    // stays hidden. The two optional listeners are named because they follow `modifier`, which
    // keeps its default.
    PreSearchScaffold(
        searchPanelUiModel,
        trendingSuggestionsUiModel,
        recommendedCollectionUiModel,
        departmentsCollectionsUiModel,
        frequentCollectionUiModel,
        R.string.search_in_home,
        false,
        onDepartmentsCollectionListener,
        onSearchListener,
        onBackListener,
        onLoadMoreProductsListener,
        onSearchTrendingSuggestionsListener,
        onSearchQueryChange,
        onProductSearchListener,
        onQuantityItemSearchListener,
        onSimilarProductsListener,
        onUserAuthenticatedListener,
        onScrollListener,
        onProductCollectionListener = onProductCollectionListener,
        onFrequentsCollectionListener = onFrequentsCollectionListener,
    )
}
