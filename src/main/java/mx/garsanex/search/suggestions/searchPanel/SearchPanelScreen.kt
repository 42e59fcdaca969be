/*
 * Renders the search panel from a SearchPanelUi: a chip group of suggestions on top, then a Box
 * holding the related-products list with an optional edit button laid over it. Each section
 * appears only when its list is non-empty or its flag is set, so an empty model with
 * showEditButton false draws an empty Column. User events go straight to the caller's lambdas,
 * except the two product callbacks, whose extra arguments are dropped here. A preview wires the
 * screen to an empty model and no-op callbacks.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.search.R
import mx.garsanex.search.search.suggestions.searchPanel.SearchRelatedProductsList
import mx.garsanex.search.search.suggestions.searchPanel.SearchSuggestionsChipGroup
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Holds no state of its own: every interaction leaves through the listener parameters, and the
 * caller's modifier applies only to the outer Column.
 */
@Composable
fun SearchPanelScreen(
    searchPanelUi: SearchPanelUi,
    onSearchSuggestionClickListener: (String) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSeeAllProductsListener: () -> Unit,
    onScrollListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    modifier: Modifier = Modifier,
    showEditButton: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Skipped for an empty suggestion list, so its top and bottom padding is not reserved
        // either.
        if (searchPanelUi.searchSuggestions.isNotEmpty()) {
            SearchSuggestionsChipGroup(
                searchSuggestions = searchPanelUi.searchSuggestions,
                onSearchSuggestionClickListener = onSearchSuggestionClickListener,
                modifier = Modifier.padding(top = space16, bottom = space8)
            )
        }
        // The Box lets the edit button sit over the products list instead of below it, since later
        // children draw above earlier ones.
        Box(contentAlignment = Alignment.TopStart) {
            if (searchPanelUi.relatedProducts.isNotEmpty()) {
                // The list's callbacks carry two more trailing arguments than this screen exposes;
                // the adapters ignore them and pass product and position (plus action and checkout
                // line for quantity changes) through.
                SearchRelatedProductsList(
                    relatedProducts = searchPanelUi.relatedProducts,
                    onProductSearchListener = { product, position, _, _ -> onProductListener(product, position) },
                    onQuantityItemSearchListener = { operationAction, checkoutLine, product, position, _, _ -> onQuantityListener(operationAction, checkoutLine, product, position) },
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onSeeAllProductsListener = onSeeAllProductsListener,
                    onScrollListener = onScrollListener,
                )
            }
            if (showEditButton) {
                // Aligned to BottomCenter inside the Box, so when products are shown it covers
                // their lower edge; with no products the Box is only as tall as the button.
                ButtonOldNew(
                    textButton = R.string.my_products,
                    buttonColor = neutral00,
                    textColor = justo100,
                    isCustom = false,
                    isLoading = false,
                    onClickListener = onEditOrderProductsListener,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = space8)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}

/**
 * With both lists empty and showEditButton false, the preview draws no panel content.
 */
@Preview(widthDp = 345, heightDp = 484)
@Composable
fun SearchPanelScreenPreview() {
    JustoTheme {
        SearchPanelScreen(
            modifier = Modifier.fillMaxWidth().background(neutral100),
            showEditButton = false,
            searchPanelUi = SearchPanelUi.empty(),
            onSearchSuggestionClickListener = { _ -> },
            onProductListener = { _, _ -> },
            onQuantityListener = { _, _, _, _ -> },
            onSimilarProductsListener = { _ -> },
            onUserAuthenticatedListener = { false },
            onSeeAllProductsListener = {},
            onScrollListener = {},
            onEditOrderProductsListener = {}
        )
    }
}
