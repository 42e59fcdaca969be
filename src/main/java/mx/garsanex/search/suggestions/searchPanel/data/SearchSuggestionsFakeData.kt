/*
 * Supplies a ready SearchPanelUi for previews. It uses the query "Pan", thirty numbered suggestion
 * strings and Mexico product-config rules. Its related products come from the fakeData package's
 * givenProducts.
 */
package mx.garsanex.search.suggestions.searchPanel.data

import androidx.compose.ui.text.buildAnnotatedString
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.createProductsConfigRules
import mx.garsanex.search.fakeData.givenProducts
import mx.garsanex.search.suggestions.legacy.SearchPanelUi

fun givenSearchPanelUi() =
  SearchPanelUi(
    searchSuggestions = givenSearchSuggestions(),
    relatedProducts = givenProducts(),
    query = SEARCH_SUGGESTION,
    productsConfigRules = createProductsConfigRules(Country.Mexico)
  )

fun givenSearchSuggestion() = buildAnnotatedString { append(SEARCH_SUGGESTION) }

/**
 * until excludes its upper bound, so the indices run 0..29 and the texts run "Pan - 0" through
 * "Pan - 29".
 */
fun givenSearchSuggestions() =
  (0 until SEARCH_SUGGESTIONS_SIZE).map { buildAnnotatedString { append("$SEARCH_SUGGESTION - $it") } }

private const val SEARCH_SUGGESTION = "Pan"

private const val SEARCH_SUGGESTIONS_SIZE = 30
