/*
 * Builds fixed sample search panel state from one constant query and a sample product list.
 */
package mx.garsanex.search.search.suggestions.searchPanel.data

import androidx.compose.ui.text.buildAnnotatedString
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi

private const val SEARCH_SUGGESTIONS_SIZE = 30

private const val SEARCH_SUGGESTION = "Pan"

/**
 * Query equals the suggestion stem, so every sample suggestion starts with it.
 */
fun givenSearchPanelUi(): SearchPanelUi {
  return SearchPanelUi(
    searchSuggestions = givenSearchSuggestions(),
    relatedProducts = givenAvailableProductsUi(),
    query = SEARCH_SUGGESTION
  )
}

fun givenSearchSuggestion() = buildAnnotatedString {
  append(SEARCH_SUGGESTION)
}

/**
 * Yields 30 unstyled strings, "Pan - 0" through "Pan - 29".
 */
fun givenSearchSuggestions() = (0 until SEARCH_SUGGESTIONS_SIZE).map {
  buildAnnotatedString {
    append("$SEARCH_SUGGESTION - $it")
  }
}
