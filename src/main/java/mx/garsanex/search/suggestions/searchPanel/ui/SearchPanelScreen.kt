/*
 * Renders the search panel as a top-aligned column, with suggestion chips above a list of related
 * products. Each section is drawn only when its list in SearchPanelUi is non-empty, so a ui with
 * both lists empty yields an empty column. The screen holds no state of its own and forwards every
 * callback unchanged to the child that uses it. The preview renders it inside JustoTheme with fake
 * data and no-op callbacks.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.search.search.suggestions.searchPanel.SearchSuggestionsChipGroup
import mx.garsanex.search.suggestions.legacy.SearchPanelUi
import mx.garsanex.search.suggestions.searchPanel.data.givenSearchPanelUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The modifier applies only to the outer Column. The children get their own modifiers or none. The
 * click callback receives a String, and the chip group is given the ui's searchSuggestions to
 * display.
 */
@Composable
fun SearchPanelScreen(
  searchPanelUi: SearchPanelUi,
  onSearchSuggestionClickListener: (String) -> Unit,
  onProductListener: (Product, Int) -> Unit,
  onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
  onMaturationListener: (Product, Int) -> Unit,
  onSimilarProductsListener: (Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  onSeeAllProductsListener: () -> Unit,
  onScrollListener: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The chip group is skipped entirely when there are no suggestions, so its 16 top and 8 bottom
    // padding leaves no gap above the product list.
    if (searchPanelUi.searchSuggestions.isNotEmpty()) {
      SearchSuggestionsChipGroup(
        modifier = Modifier.padding(
          top = space16,
          bottom = space8
        ),
        onSearchSuggestionClickListener = onSearchSuggestionClickListener,
        searchSuggestions = searchPanelUi.searchSuggestions
      )
    }

    // The product list takes its config rules from the same SearchPanelUi, so the country rules
    // always match the products being shown.
    if (searchPanelUi.relatedProducts.isNotEmpty()) {
      SearchRelatedProductsList(
        relatedProducts = searchPanelUi.relatedProducts,
        productsConfigRules = searchPanelUi.productsConfigRules,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onSeeAllProductsListener = onSeeAllProductsListener,
        onMaturationListener = onMaturationListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onProductListener = onProductListener,
        onQuantityListener = onQuantityListener,
        onScrollListener = onScrollListener
      )
    }
  }
}

/**
 * The preview uses givenSearchPanelUi, which gives 30 chips and the fake product list. The
 * authentication callback here always answers true.
 */
@Preview
@Composable
fun SearchPanelScreenPreview() {
  JustoTheme {
    SearchPanelScreen(
      searchPanelUi = givenSearchPanelUi(),
      onSearchSuggestionClickListener = {},
      onUserAuthenticatedListener = { true },
      onSeeAllProductsListener = { },
      onMaturationListener = { _, _ -> },
      onSimilarProductsListener = { },
      onProductListener = { _, _ -> },
      onQuantityListener = { _, _, _, _ -> },
      onScrollListener = { }
    )
  }
}
