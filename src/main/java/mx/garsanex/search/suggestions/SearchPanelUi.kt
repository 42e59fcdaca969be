/*
 * Immutable search panel state: highlighted suggestion texts and related products, always paired
 * with the ProductsConfigRules used to show them.
 */
package mx.garsanex.search.suggestions

import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Product

data class SearchPanelUi(val searchSuggestions: List<AnnotatedString>, val relatedProducts: List<Product>, val productsConfigRules:ProductsConfigRules) {
    companion object {
        /**
         * Starting state with no suggestions or products, but the rules still have to be passed
         * in.
         */
        fun empty(productsConfigRules:ProductsConfigRules) = SearchPanelUi(emptyList(),emptyList(), productsConfigRules)
    }
}
