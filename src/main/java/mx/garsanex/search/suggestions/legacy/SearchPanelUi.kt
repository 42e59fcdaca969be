/*
 * Immutable legacy search panel state: suggestion strings, related products, the query and product
 * config rules.
 */
package mx.garsanex.search.suggestions.legacy

import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Product

data class SearchPanelUi(
    val searchSuggestions: List<AnnotatedString>,
    val relatedProducts: List<Product>,
    val query: String,
    val productsConfigRules: ProductsConfigRules,
) {

    companion object {
        /**
         * Starting state with empty lists and String.empty() as query; the rules must still be
         * supplied.
         */
        fun empty(productsConfigRules: ProductsConfigRules) =
            SearchPanelUi(emptyList(), emptyList(), String.empty(), productsConfigRules)
    }

}
