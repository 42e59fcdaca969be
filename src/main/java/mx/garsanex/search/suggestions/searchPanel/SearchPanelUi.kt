/*
 * Holds what the search panel screen draws: styled suggestion texts, related product rows and the
 * query they came from.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.core.extensions.empty

data class SearchPanelUi(
    val searchSuggestions: List<AnnotatedString>,
    val relatedProducts: List<ProductUi>,
    val query: String
) {
    companion object {
        /**
         * Starting value with both lists empty.
         */
        fun empty(): SearchPanelUi = SearchPanelUi(
            searchSuggestions = listOf(),
            relatedProducts = listOf(),
            query = String.empty()
        )
    }
}
