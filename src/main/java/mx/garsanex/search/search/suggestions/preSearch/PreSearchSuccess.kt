/*
 * Renders the success state of the pre-search screen as one lazy list with four sections in fixed
 * order: trending suggestions, recommended products, departments and frequent products. Each
 * section shows a shimmer while its model's showProgress is true, and otherwise shows its content
 * only when that data is present. The callbacks passed in go down to the section composables, and
 * the product callbacks are tagged with the PRE_SEARCH source before they reach the caller. A
 * saveable flag is shared between the recommended item and a modal bottom sheet. It opens that
 * sheet, and a coroutine that hides the sheet clears it on dismissal. Scroll starts and stops are
 * reported through onScrollListener, and a preview fills every slot with sample data and toasts.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.ui.data.FrequentCollectionUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.linearprogressbar.LinearProgressBar
import mx.garsanex.compose.space16
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.search.search.suggestions.noResults.ComposableSingletonsVerticalSuggestionsList
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.DepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.FrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.TrendingSuggestionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenDepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenFrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenRecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.givenTrendingSuggestionsUiModel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Number of trending suggestions per grid row. For example, 10 suggestions are chunked into rows
 * of 4, 4 and 2, giving three list items.
 */
private const val VerticalGridTrendingSuggestionsListColumns = 4

@Composable
fun PreSearchSuccess(
    trendingSuggestionsUiModel: TrendingSuggestionsUiModel,
    recommendedCollectionUiModel: RecommendedCollectionUiModel,
    departmentsCollectionsUiModel: DepartmentsCollectionsUiModel,
    frequentCollectionUiModel: FrequentCollectionUiModel,
    onSearchTrendingSuggestionsListener: (search: String) -> Unit,
    onProductSearchListener: (product: Product, position: Int, title: String, source: PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int, title: String, source: PropertyProductSource) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductCollectionListener: (() -> Unit)? = null,
    onDepartmentsCollectionListener: (departmentsCollectionUi: DepartmentsCollectionUi) -> Unit,
    onLoadMoreProductsListener: (recommendedCollectionUi: RecommendedCollectionUi) -> Unit,
    onDeeplinkListener: ((deeplink: String, eventUi: TrackingEventUi?) -> Unit)? = null,
    onScrollListener: () -> Unit,
) {
    // The list state is remembered so that the scroll position survives recomposition. It also
    // keys the scroll-watching effect below, so that effect starts once rather than on every
    // recomposition.
    val lazyListState = rememberLazyListState()
    // Scope used by the sheet's dismiss callback to run the suspending hide() from a
    // non-suspending lambda.
    val coroutineScope = rememberCoroutineScope()

    // initialize sheet state
    val showRecommendedBottomSheet = rememberSaveable {
        // rememberSaveable keeps the open or closed state of the sheet across configuration
        // changes. PreSearchSuccessRecommendedItem receives this MutableState itself rather than a
        // value, so it shares the same flag that the sheet block below reads.
        mutableStateOf(
            false,
        )
    }
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-expanded stop.
    val recommendedBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // lazy list state listener.
    LaunchedEffect(key1 = lazyListState) {
        // snapshotFlow emits the current value when collection starts and then only when
        // isScrollInProgress changes. onScrollListener therefore runs once on first composition
        // and then at each scroll start and stop, not for every scrolled pixel.
        snapshotFlow { lazyListState.isScrollInProgress }.collect {
            // is the list moving?
            onScrollListener()
        }
    }

    // we have to handle each component individually.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        // trending suggestion
        if (trendingSuggestionsUiModel.showProgress) {
            // While the trending data loads, a single shimmer item takes the place of the whole
            // section, including its header.
            item {
                TrendingProductsUiShimmer()
            }
        } else {
            // A null or empty list adds no items at all, so the header is not shown without rows
            // beneath it.
            trendingSuggestionsUiModel.trendingSuggestionsList?.takeIf {
                it.isNotEmpty()
            }?.let { trendingSuggestionsList: List<SearchSuggestionUi> ->
                // the header keeps the rows' 16dp inset (the no-results list pads the whole list)
                item { Box(Modifier.padding(horizontal = space16)) { ComposableSingletonsVerticalSuggestionsList.lambda1(this@item) } }
                val chunksTrendingSuggestionList =
                    trendingSuggestionsList.chunked(VerticalGridTrendingSuggestionsListColumns)
                // Each lazy item is one row of up to four suggestions. PreSearchTrendingItem gets
                // the row index together with the full chunk list and picks its own chunk from it.
                items(chunksTrendingSuggestionList.size) { index ->
                    PreSearchTrendingItem(this, index, chunksTrendingSuggestionList, onSearchTrendingSuggestionsListener)
                }
            }
        }

        // recommended collection
        if (recommendedCollectionUiModel.showProgress) {
            // Loading shows this shimmer inside the list. RecommendedProductsUi, further down,
            // also shows a linear progress bar for the same flag.
            item {
                RecommendedProductsUiShimmer()
            }
        } else {
            // The section is skipped when the collection is null or when its productUiList is
            // empty.
            recommendedCollectionUiModel.recommendedCollectionUi?.takeIf {
                it.productUiList.isNotEmpty()
            }?.let { recommendedCollectionUi: RecommendedCollectionUi ->
                // recommendedCollection section
                item {
                    // The section title and product source are not passed here. Unlike the sheet
                    // below, this item gets the caller's four-argument listeners unwrapped.
                    PreSearchSuccessRecommendedItem(
                        recommended = recommendedCollectionUi,
                        onProductSearchListener = onProductSearchListener,
                        onQuantityItemSearchListener = onQuantityItemSearchListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        onProductCollectionListener = onProductCollectionListener,
                        showRecommendedBottomSheet = showRecommendedBottomSheet,
                    )
                }
            }
        }

        // departments collection
        if (departmentsCollectionsUiModel.showProgress) {
            // Shimmer placeholder used while the departments are loading.
            item {
                DepartmentsCollectionUiShimmer()
            }
        } else {
            // The departments item is added only when there is at least one entry in
            // departmentsCollectionUiList.
            departmentsCollectionsUiModel.departmentsCollectionsUi?.takeIf {
                it.departmentsCollectionUiList.isNotEmpty()
            }?.let { departmentsCollectionsUi ->
                item {
                    // Each department tap goes straight to onDepartmentsCollectionListener.
                    PreSearchSuccessDepartmentsItem(
                        departmentsCollections = departmentsCollectionsUi,
                        onDepartmentsCollectionListener = onDepartmentsCollectionListener,
                    )
                }
            }
        }

        // frequent collection
        if (frequentCollectionUiModel.showProgress) {
            // Shimmer placeholder used while the frequent collection is loading.
            item {
                FrequentsCollectionUiShimmer()
            }
        } else {
            // Unlike the other sections, this one is checked only for null, not for emptiness. The
            // optional onDeeplinkListener, which may be null, is handed on as
            // onFrequentsCollectionListener.
            frequentCollectionUiModel.frequentCollectionUi?.let { frequentCollectionUi: FrequentCollectionUi ->
                item {
                    // frequent section
                    PreSearchSuccessFrequentItem(
                        frequentCollection = frequentCollectionUi,
                        onQuantityItemSearchListener = onQuantityItemSearchListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onProductSearchListener = onProductSearchListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        onFrequentsCollectionListener = onDeeplinkListener,
                    )
                }
            }
        }
    }

    // This full-size Box is emitted as a sibling after the LazyColumn. Its TopStart alignment pins
    // the progress bar to the top-left corner of the area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // draw recommended progress bar.
        RecommendedProductsUi(recommendedCollectionUiModel = recommendedCollectionUiModel)
    }

    // bottom sheet
    recommendedCollectionUiModel.recommendedCollectionUi?.let {
        // The sheet is composed only while the shared flag is true and a recommended collection
        // exists. If the collection turns null, the sheet leaves composition even when the flag is
        // still true.
        if (showRecommendedBottomSheet.value) {
            // The sheet's product callback has two arguments, and the wrapper adds the
            // collection's titleRecommendedUi and PRE_SEARCH. Its quantity callback keeps the
            // title that the sheet supplies and only fixes the source.
            RecommendedProductsBottomSheet(
                recommendedCollectionUi = it,
                sheetState = recommendedBottomSheetState,
                onProductSearchListener = { product, position ->
                    onProductSearchListener(
                        product,
                        position,
                        it.titleRecommendedUi,
                        PropertyProductSource.PRE_SEARCH,
                    )
                },
                onQuantityItemSearchListener = { operationAction, checkoutLine, product, position, title ->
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
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onDismissListener = {
                    coroutineScope.launch {
                        // hide() suspends until the closing animation ends, and it can be
                        // cancelled if the sheet is dragged or shown again partway through.
                        recommendedBottomSheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion runs whether hide() finished or was cancelled.
                        // Checking isVisible means the flag is cleared only when the sheet has
                        // really gone away, so an interrupted hide leaves the sheet composed.
                        if (!recommendedBottomSheetState.isVisible) {
                            showRecommendedBottomSheet.value = false
                        }
                    }
                },
                onLoadMoreProductsListener = onLoadMoreProductsListener,
            )
        }
    }
}

/**
 * Draws the linear bar only while the recommended model reports showProgress. Otherwise it emits
 * nothing.
 */
@Composable
private fun RecommendedProductsUi(
    recommendedCollectionUiModel: RecommendedCollectionUiModel,
) {
    // Only the recommended section drives this bar. Progress in the other sections is shown by
    // their shimmers alone.
    if (recommendedCollectionUiModel.showProgress) {
        LinearProgressBar()
    }
}

/**
 * Preview that feeds the screen fixture models from the given* builders. Every callback turns into
 * a toast so that interactions can be seen.
 */
@SystemUiPreview
@Composable
fun PreSearchSuccessPreview() {
    // The context is read once outside the theme so that the toast lambdas can capture it.
    val context = LocalContext.current
    // The screen is wrapped in JustoTheme so the preview renders with the app's styling.
    JustoTheme {
        PreSearchSuccess(
            trendingSuggestionsUiModel = givenTrendingSuggestionsUiModel(),
            recommendedCollectionUiModel = givenRecommendedCollectionUiModel(),
            departmentsCollectionsUiModel = givenDepartmentsCollectionsUiModel(),
            frequentCollectionUiModel = givenFrequentCollectionUiModel(),
            onSearchTrendingSuggestionsListener = { search: String ->
                context.toast(search)
            },
            onProductSearchListener = { product: Product, position: Int, title: String, source: PropertyProductSource ->
                context.toast(product.name)
            },
            onQuantityItemSearchListener = { operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int, title: String, source: PropertyProductSource ->
                context.toast(
                    context.getString(
                        R.string.product_quantity_changed,
                        title,
                        position,
                        operationAction::class.simpleName,
                        checkoutLine.quantity,
                    ),
                )
            },
            onSimilarProductsListener = { product: Product ->
                context.toast(product.name)
            },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            },
            onProductCollectionListener = {
                context.toast("ProductCollection")
            },
            onDepartmentsCollectionListener = { departmentsCollectionUi: DepartmentsCollectionUi ->
                context.toast("DepartmentsCollection $departmentsCollectionUi")
            },
            onLoadMoreProductsListener = { recommendedCollectionUi: RecommendedCollectionUi ->
                context.toast(recommendedCollectionUi.titleRecommendedUi)
            },
            onDeeplinkListener = { deeplink: String, eventUi: TrackingEventUi? ->
                context.toast(deeplink)
            },
            onScrollListener = {
                context.toast("Is scrolling")
            },
        )
    }
}
