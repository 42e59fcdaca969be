/*
 * Holds the suggestion strings and related products returned by the search panel call.
 */
package mx.garsanex.storage.suggestions.domain

import mx.garsanex.storage.products.domain.Product

data class SearchPanel(
    val suggestions: List<String>,
    val relatedProducts: List<Product>
)
