/*
 * Renders the search panel from a SearchPanelUi state: optional suggestion chips on top, then a
 * box where the related-products list and an optional my-products button are stacked. The screen
 * keeps no state of its own. Each user action goes unchanged to a caller lambda: suggestion taps
 * go to the chip group, and the product, quantity, similar-products, authentication, see-all and
 * scroll callbacks go to the list. A preview draws it with sample products and suggestions.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.search.R
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The modifier applies only to the outer Column, not to the inner Box or its children.
 * onUserAuthenticatedListener returns a Boolean that is passed through to the list. With the
 * default showMyProductsButton of false, no button is drawn.
 */
@Composable
fun SearchPanelScreen(
    searchPanelUi: SearchPanelUi,
    onSearchSuggestionClickListener: (String) -> Unit,
    onProductSearchListener: (product: Product, quantity: Int, keywords: String, source: PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (operationAction: OperationAction, line: CheckoutLine, product: Product, quantity: Int, keywords: String, source: PropertyProductSource) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSeeAllProductsListener: () -> Unit,
    onScrollListener: () -> Unit,
    onEditOrderProductsListener: () -> Unit,
    modifier: Modifier = Modifier,
    showMyProductsButton: Boolean = false
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no suggestions the chip group is skipped entirely, so its 16dp top and 8dp bottom
        // padding also disappear and the list starts at the top.
        if (searchPanelUi.searchSuggestions.isNotEmpty()) {
            SearchSuggestionsChipGroup(
                searchSuggestions = searchPanelUi.searchSuggestions,
                onSearchSuggestionClickListener = onSearchSuggestionClickListener,
                modifier = Modifier.padding(top = space16, bottom = space8)
            )
        }

        // The Box draws its children in order, so the button, added second, is drawn over the
        // list. TopStart places the list, while the button sets its own alignment.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // When there are no related products, the Box holds only the button, if it is shown,
            // or nothing at all.
            if (searchPanelUi.relatedProducts.isNotEmpty()) {
                SearchRelatedProductsList(
                    relatedProducts = searchPanelUi.relatedProducts,
                    onProductSearchListener = onProductSearchListener,
                    onQuantityItemSearchListener = onQuantityItemSearchListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onSeeAllProductsListener = onSeeAllProductsListener,
                    onScrollListener = onScrollListener
                )
            }
            if (showMyProductsButton) {
                // The BoxScope align pins the button to the bottom of the Box, which is as tall as
                // its tallest child. Fill width with 8dp horizontal padding stretches it across
                // the panel.
                ButtonOldNew(
                    R.string.my_products,
                    neutral00,
                    justo100,
                    isLoading = false,
                    isCustom = false,
                    onClickListener = onEditOrderProductsListener,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = space8, vertical = 0.dp)
                        .align(Alignment.BottomCenter),
                )
            }
        }
    }

}

/**
 * Preview setup: the panel fills the whole height with showMyProductsButton set to true, so the
 * button is drawn over the sample products, and the chip row shows three suggestions.
 */
@Preview
@Composable
private fun SearchPanelScreenPreview() {
    JustoTheme {
        // Adding a background color for proper visuals in preview mode.
        Surface(
            color = Color.White,
            modifier = Modifier.fillMaxSize()
        ) {
            // All callbacks are no-op lambdas whose arity matches the listener signatures.
            // onUserAuthenticatedListener returns false, so the list is previewed as for a user
            // who is not signed in.
            SearchPanelScreen(
                searchPanelUi = SearchPanelUi(
                    relatedProducts = givenAvailableProductsUi(),
                    searchSuggestions = listOf(
                        AnnotatedString("Socks"),
                        AnnotatedString("Wal mart"),
                        AnnotatedString("Shoes")
                    ),
                    query = ""
                ),
                onSearchSuggestionClickListener = {},
                onProductSearchListener = { _, _, _, _ -> },
                onQuantityItemSearchListener = { _, _, _, _, _, _ -> },
                onSimilarProductsListener = {},
                onUserAuthenticatedListener = { false },
                onSeeAllProductsListener = {},
                onScrollListener = {},
                onEditOrderProductsListener = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                showMyProductsButton = true
            )
        }
    }
}
