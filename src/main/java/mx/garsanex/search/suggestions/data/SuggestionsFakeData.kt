/*
 * Builds fixed sample suggestions and a sample search panel state from constant values, for use in
 * tests.
 */
package mx.garsanex.search.suggestions.data

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.buildAnnotatedString
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
import mx.garsanex.search.suggestions.searchPanel.SearchPanelUi

private const val SEARCH_SUGGESTIONS_SIZE = 30

private const val SEARCH_SUGGESTION = "Pan"

@VisibleForTesting
const val ANY_SUGGESTION = "Agu"

@VisibleForTesting
const val ANY_IMAGE_URL_SUGGESTIONS = "https://cdn.example/products/option_discount.png"

@VisibleForTesting
const val ANY_ID_SUGGESTIONS = 100L

/**
 * Produces 30 strings numbered from 0, from "Pan - 0" through "Pan - 29"; each call builds new
 * instances.
 */
fun givenSearchSuggestions() = List(SEARCH_SUGGESTIONS_SIZE) { id ->
  buildAnnotatedString { append("$SEARCH_SUGGESTION - $id") }
}

/**
 * Same prefix without a number, so it matches the sample panel query.
 */
fun givenSearchSuggestion() = buildAnnotatedString { append(SEARCH_SUGGESTION) }

/**
 * query equals the suggestion prefix, so the fake panel text matches its suggestions.
 */
fun givenSearchPanelUi() = SearchPanelUi(
  searchSuggestions = givenSearchSuggestions(),
  relatedProducts = givenAvailableProductsUi(),
  query = SEARCH_SUGGESTION,
)
